/*
 * Handles the answer in the had-children dialog. It shows yes or no on the given-birth text and
 * records "1" or "0" in the pending basic info changes.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.DialogInterface;

import me.garsavio.family_doctor.R;

final class HadChildrenChoiceListener implements DialogInterface.OnClickListener {
    final HasGivenBirthClickListener clickListener;

    HadChildrenChoiceListener(HasGivenBirthClickListener hasGivenBirthClickListener) {
        this.clickListener = hasGivenBirthClickListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String selectedString = "";
        // Indices follow the button order added in HasGivenBirthClickListener: 0 is yes and 1 is
        // no.
        switch (which) {
            case 0:
                selectedString = "1";
                this.clickListener.activity.mBasicInfoViewHolder.givenBirthTV.setText(R.string.yes);
                break;
            case 1:
                selectedString = "0";
                this.clickListener.activity.mBasicInfoViewHolder.givenBirthTV.setText(R.string.no);
                break;
            default:
                break;
        }
        // Any other index leaves the string empty, so neither the shown text nor the stored value
        // changes.
        if (!selectedString.isEmpty()) {
            this.clickListener.activity.basicInfoModifyItem.mGivenBirth = selectedString;
        }
    }
}
