/*
 * A number picker for height. On OK it writes the chosen value, cut to whole centimetres, to both
 * the fragment's height label and its pending modify item.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.Context;

final class HeightPickerDialog3 extends NumberPickerDialog {
    final BasicInfoFragment fragment;
    HeightPickerDialog3(BasicInfoFragment fragment, Context context,
            String title, String minValue, String maxValue) {
        super(context, title, minValue, maxValue);
        this.fragment = fragment;
    }

    @Override
    public final void onOk(String value) {
        super.onOk(value);
        // Float parsing then intValue truncates, so "175.9" becomes 175; a non-numeric value
        // throws NumberFormatException.
        int valueInt = Float.valueOf(value).intValue();
        fragment.mBasicInfoViewHolder.heightTV.setText(valueInt + "cm");
        fragment.basicInfoModifyItem.mHeight = valueInt;
    }
}
