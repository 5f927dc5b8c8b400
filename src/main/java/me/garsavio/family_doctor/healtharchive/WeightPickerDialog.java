/*
 * Number picker that, on OK, writes the chosen weight to the shown text with a kg suffix and to
 * the pending basic info changes.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.Context;

final class WeightPickerDialog extends NumberPickerDialog {
    final WeightClickListener clickListener;

    WeightPickerDialog(WeightClickListener weightClickListener, Context context, String maxValue, String minValue, String initValue) {
        super(context, maxValue, minValue, initValue);
        this.clickListener = weightClickListener;
    }

    @Override
    public final void onOk(String value) {
        super.onOk(value);
        // The value is parsed as a float and truncated, so "064" gives 64 and "120" gives 120.
        int num = Float.valueOf(value).intValue();
        this.clickListener.activity.mBasicInfoViewHolder.weightTV.setText(num + "kg");
        this.clickListener.activity.basicInfoModifyItem.mWeight = num;
    }
}
