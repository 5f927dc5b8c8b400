/*
 * Applies the gender chosen in a two-item dialog to the profile being edited and to its label.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.DialogInterface;

import me.garsavio.family_doctor.R;

final class GenderDialogListener implements android.content.DialogInterface.OnClickListener {

    final HealthProfileActivity activity;

    GenderDialogListener(HealthProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Item 0 stores "m" and shows the male label, item 1 stores "f" and shows the female
        // label; any other value changes neither.
        switch(which){
        case 0:
            this.activity.mEditProfileInfo.sex = "m";
            this.activity.mGenderView.setText(R.string.male);
            break;
        case 1:
            this.activity.mEditProfileInfo.sex = "f";
            this.activity.mGenderView.setText(R.string.female);
            break;
        }
        // Runs after every choice, including one outside 0 and 1, so the pregnancy check always
        // sees the current sex value.
        this.activity.checkToShowPregnantInfo(true);
    }
}
