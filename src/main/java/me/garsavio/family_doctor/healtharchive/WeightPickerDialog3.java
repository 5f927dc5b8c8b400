/*
 * A number picker for weight whose OK handler shows the picked value with a "kg" suffix and stores
 * it in the pending edit item.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.Context;

final class WeightPickerDialog3 extends NumberPickerDialog {
    final BasicInfoFragment fragment;

    WeightPickerDialog3(BasicInfoFragment basicInfoFragment, Context context, String str, String str2, String str3) {
        super(context, str, str2, str3);
        this.fragment = basicInfoFragment;
    }

    @Override
    public final void onOk(String str) {
        // Parsing as a float and then truncating turns "65.9" into 65; a non-numeric string throws
        // NumberFormatException.
        int intValue = Float.valueOf(str).intValue();
        this.fragment.mBasicInfoViewHolder.weightTV.setText(intValue + "kg");
        this.fragment.basicInfoModifyItem.mWeight = intValue;
    }
}
