/*
 * Maps the choice from a two-item dialog about having given birth to a flag: item 0 stores "1" and
 * shows the yes text, and item 1 stores "0" and shows the no text.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.DialogInterface;

import me.garsavio.family_doctor.R;

final class GivenBirthDialogListener implements DialogInterface.OnClickListener {
    final BasicInfoFragment fragment;

    GivenBirthDialogListener(BasicInfoFragment basicInfoFragment) {
        this.fragment = basicInfoFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        String str = "";
        switch (i) {
            case 0:
                str = "1";
                this.fragment.mBasicInfoViewHolder.givenBirthTV.setText(R.string.yes);
                break;
            case 1:
                str = "0";
                this.fragment.mBasicInfoViewHolder.givenBirthTV.setText(R.string.no);
                break;
        }
        // Any other index leaves str empty, so neither the label nor the pending mGivenBirth value
        // changes.
        if (!str.isEmpty()) {
            this.fragment.basicInfoModifyItem.mGivenBirth = str;
        }
    }
}
