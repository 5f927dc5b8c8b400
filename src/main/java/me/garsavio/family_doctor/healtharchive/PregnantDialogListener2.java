/*
 * Handles the answer from a two-item pregnancy dialog. Item 0 stores "1", shows yes and reveals
 * the due-date row; item 1 stores "0", shows no, hides that row and clears the pending due date.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.DialogInterface;
import android.view.View;

import me.garsavio.family_doctor.R;

final class PregnantDialogListener2 implements DialogInterface.OnClickListener {
    final BasicInfoFragment fragment;

    PregnantDialogListener2(BasicInfoFragment basicInfoFragment) {
        this.fragment = basicInfoFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        String str = "";
        switch (i) {
            case 0:
                str = "1";
                this.fragment.mBasicInfoViewHolder.pregnantTV.setText(R.string.yes);
                this.fragment.mBasicInfoViewHolder.dueDateLayout.setVisibility(View.VISIBLE);
                break;
            case 1:
                str = "0";
                this.fragment.mBasicInfoViewHolder.pregnantTV.setText(R.string.no);
                this.fragment.mBasicInfoViewHolder.dueDateLayout.setVisibility(View.GONE);
                // Clearing mDueDate stops a date chosen earlier from staying in the pending edit
                // once its row is hidden.
                this.fragment.basicInfoModifyItem.mDueDate = "";
                break;
        }
        // An unknown index leaves str empty, so mPregnant keeps its previous value.
        if (!str.isEmpty()) {
            this.fragment.basicInfoModifyItem.mPregnant = str;
        }
    }
}
