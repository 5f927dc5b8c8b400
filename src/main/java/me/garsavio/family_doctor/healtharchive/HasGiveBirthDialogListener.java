/*
 * Applies the "has given birth" answer from a two-item dialog to the profile being edited and its
 * label.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.DialogInterface;

import me.garsavio.family_doctor.R;

final class HasGiveBirthDialogListener implements android.content.DialogInterface.OnClickListener {

    final HealthProfileActivity activity;

    HasGiveBirthDialogListener(HealthProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Item 0 stores "1" and shows yes, item 1 stores "0" and shows no; the flag is kept as a
        // string, and unlike the gender and marriage dialogs no pregnancy check follows.
        switch(which){
        case 0:
            this.activity.mEditProfileInfo.hasGiveBirth = "1";
            this.activity.mHasGiveBirthView.setText(R.string.yes);
            break;
        case 1:
            this.activity.mEditProfileInfo.hasGiveBirth = "0";
            this.activity.mHasGiveBirthView.setText(R.string.no);
            break;
        }
    }
}
