/*
 * Applies the choice from the gender dialog to both the pending profile edit and the gender label.
 */
package me.garsavio.family_doctor.login;

import android.content.DialogInterface;

import me.garsavio.family_doctor.R;

final class GenderSelectListener implements DialogInterface.OnClickListener
{
    final UpdatePersonalInfoActivity activity;

    GenderSelectListener(final UpdatePersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        // Item 0 maps to "m" and item 1 to "f", so the dialog's item order must match this switch;
        // any other index leaves both the profile and the label unchanged.
        switch (n) {
            case 0: {
                this.activity.mEditProfileInfo.sex = "m";
                this.activity.mGenderView.setText(R.string.male);
                break;
            }
            case 1: {
                this.activity.mEditProfileInfo.sex = "f";
                this.activity.mGenderView.setText(R.string.female);
                break;
            }
            default: {
                break;
            }
        }
    }
}
