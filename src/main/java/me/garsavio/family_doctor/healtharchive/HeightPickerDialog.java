/*
 * Number picker that, on OK, writes the chosen height to the shown text with a cm suffix and to
 * the pending basic info changes.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.Context;

final class HeightPickerDialog extends NumberPickerDialog {
    final HeightClickListener clickListener;

    HeightPickerDialog(HeightClickListener heightClickListener, Context context, String maxValue, String minValue, String initValue) {
        super(context, maxValue, minValue, initValue);
        this.clickListener = heightClickListener;
    }

    @Override
    public final void onOk(String value) {
        super.onOk(value);
        // The value is parsed as a float and truncated, so "175" gives 175 and "070" gives 70.
        int num = Float.valueOf(value).intValue();
        this.clickListener.activity.mBasicInfoViewHolder.heightTV.setText(num + "cm");
        this.clickListener.activity.basicInfoModifyItem.mHeight = num;
    }
}
