/*
 * Number picker for height that writes the chosen value into the pending profile edit and the
 * height label.
 */
package me.garsavio.family_doctor.login;

import android.content.Context;

import me.garsavio.family_doctor.healtharchive.NumberPickerDialog;

final class HeightPickerDialog extends NumberPickerDialog
{
    final UpdatePersonalInfoActivity activity;

    HeightPickerDialog(final UpdatePersonalInfoActivity activity, final Context context, final String s, final String s2, final String s3) {
        super(context, s, s2, s3);
        this.activity = activity;
    }

    @Override
    public final void onOk(final String s) {
        super.onOk(s);
        // The picked text is parsed as a float and truncated, so "172.6" stores 172 and shows
        // "172cm"; text that is not a number throws NumberFormatException.
        this.activity.mEditProfileInfo.height = (int)Float.valueOf(s).floatValue();
        this.activity.mHeightView.setText(new StringBuilder().append(this.activity.mEditProfileInfo.height).append("cm").toString());
    }
}
