/*
 * Number picker for height that, once confirmed, stores the chosen value in the profile being
 * edited and shows it with a "cm" suffix.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.Context;

final class HeightPickerDialog2 extends NumberPickerDialog {

    final HealthProfileActivity activity;

    HeightPickerDialog2(HealthProfileActivity activity, Context context, String element, String from, String to) {
        super(context, element, from, to);
        this.activity = activity;
    }

    @Override
    public final void onOk(String currentItem) {
        super.onOk(currentItem);
        // Parsed as a float and truncated toward zero, so "170.8" stores 170; a non-numeric item
        // makes Float.valueOf throw NumberFormatException.
        this.activity.mEditProfileInfo.height = Float.valueOf(currentItem).intValue();
        this.activity.mHeightView.setText(this.activity.mEditProfileInfo.height + "cm");
    }
}
