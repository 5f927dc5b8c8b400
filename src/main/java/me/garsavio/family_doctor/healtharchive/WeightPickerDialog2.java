/*
 * Number picker for weight that, once confirmed, stores the chosen value in the profile being
 * edited and shows it with a "kg" suffix.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.Context;

final class WeightPickerDialog2 extends NumberPickerDialog {

    final HealthProfileActivity activity;

    WeightPickerDialog2(HealthProfileActivity activity, Context context, String element, String from, String to) {
        super(context, element, from, to);
        this.activity = activity;
    }

    @Override
    public final void onOk(String currentItem) {
        super.onOk(currentItem);
        // Parsed as a float and truncated toward zero, so "62.5" stores 62; a non-numeric item
        // makes Float.valueOf throw NumberFormatException.
        this.activity.mEditProfileInfo.weight = Float.valueOf(currentItem).intValue();
        this.activity.mWeightView.setText(this.activity.mEditProfileInfo.weight + "kg");
    }
}
