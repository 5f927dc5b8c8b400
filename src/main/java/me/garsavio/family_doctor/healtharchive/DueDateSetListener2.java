/*
 * Handles the date chosen in the due-date picker. It formats the date as year-month-day without
 * zero padding and, only when that differs from the shown text, stores it in the fragment's
 * pending edit item and displays it.
 */
package me.garsavio.family_doctor.healtharchive;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class DueDateSetListener2 implements DatePickerDialog.OnDateSetListener {
    final BasicInfoFragment fragment;

    DueDateSetListener2(BasicInfoFragment basicInfoFragment) {
        this.fragment = basicInfoFragment;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        // DatePicker months are zero-based
        String format = String.format("%d-%d-%d", Integer.valueOf(i), Integer.valueOf(i2 + 1), Integer.valueOf(i3));
        // Comparing with the shown text leaves mDueDate untouched when the same date is picked
        // again; e.g. month index 2 and day 7 give a string ending "-3-7".
        if (!this.fragment.mBasicInfoViewHolder.dueDateTV.getText().toString().equals(format)) {
            this.fragment.basicInfoModifyItem.mDueDate = format;
            this.fragment.mBasicInfoViewHolder.dueDateTV.setText(format);
        }
    }
}
