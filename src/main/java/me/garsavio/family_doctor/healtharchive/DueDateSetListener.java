/*
 * Takes the date picked in the due date dialog and writes it to the shown text and to the pending
 * basic info changes.
 */
package me.garsavio.family_doctor.healtharchive;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class DueDateSetListener implements DatePickerDialog.OnDateSetListener {
    final DueDateClickListener clickListener;

    DueDateSetListener(DueDateClickListener dueDateClickListener) {
        this.clickListener = dueDateClickListener;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The picker's month is zero-based, so 1 is added, and the parts are not zero-padded:
        // month index 2, day 5 gives year-3-5.
        String mDate = String.format("%d-%d-%d", new Object[]{Integer.valueOf(year), Integer.valueOf(month + 1), Integer.valueOf(dayOfMonth)});
        // Both writes happen only when the new string differs from the shown text, so picking the
        // same date again marks no change.
        if (!this.clickListener.activity.mBasicInfoViewHolder.dueDateTV.getText().toString().equals(mDate)) {
            this.clickListener.activity.basicInfoModifyItem.mDueDate = mDate;
            this.clickListener.activity.mBasicInfoViewHolder.dueDateTV.setText(mDate);
        }
    }
}
