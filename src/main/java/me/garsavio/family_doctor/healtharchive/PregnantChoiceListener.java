/*
 * Handles the pregnancy choice. It shows yes or no, records "1" or "0" in the pending basic info
 * changes, and shows or hides the due date row.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.DialogInterface;
import android.view.View;

import me.garsavio.family_doctor.R;

final class PregnantChoiceListener implements DialogInterface.OnClickListener {
    final PregnantClickListener clickListener;

    PregnantChoiceListener(PregnantClickListener pregnantClickListener) {
        this.clickListener = pregnantClickListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String selectedString = "";
        // Indices follow PregnantClickListener's button order: 0 is yes and 1 is no.
        switch (which) {
            case 0:
                selectedString = "1";
                this.clickListener.activity.mBasicInfoViewHolder.pregnantTV.setText(R.string.yes);
                this.clickListener.activity.mBasicInfoViewHolder.dueDateLayout.setVisibility(View.VISIBLE);
                break;
            case 1:
                selectedString = "0";
                this.clickListener.activity.mBasicInfoViewHolder.pregnantTV.setText(R.string.no);
                // Answering no hides the due date row and clears its pending value, so no old date
                // stays in the changes.
                this.clickListener.activity.mBasicInfoViewHolder.dueDateLayout.setVisibility(View.GONE);
                this.clickListener.activity.basicInfoModifyItem.mDueDate = "";
                break;
            default:
                break;
        }
        // Any other index leaves the string empty, so nothing is stored.
        if (!selectedString.isEmpty()) {
            this.clickListener.activity.basicInfoModifyItem.mPregnant = selectedString;
        }
    }
}
