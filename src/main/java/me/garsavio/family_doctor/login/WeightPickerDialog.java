/*
 * Number picker for weight that writes the chosen value into the pending profile edit and the
 * weight label.
 */
package me.garsavio.family_doctor.login;

import android.content.Context;

import me.garsavio.family_doctor.healtharchive.NumberPickerDialog;

final class WeightPickerDialog extends NumberPickerDialog
{
    final UpdatePersonalInfoActivity activity;

    WeightPickerDialog(final UpdatePersonalInfoActivity activity, final Context context, final String s, final String s2, final String s3) {
        super(context, s, s2, s3);
        this.activity = activity;
    }

    @Override
    public final void onOk(final String s) {
        super.onOk(s);
        // The picked text is parsed as a float and truncated, so "65.9" stores 65 and shows
        // "65kg"; text that is not a number throws NumberFormatException.
        this.activity.mEditProfileInfo.weight = (int)Float.valueOf(s).floatValue();
        this.activity.mWeightView.setText(new StringBuilder().append(this.activity.mEditProfileInfo.weight).append("kg").toString());
    }
}
