/*
 * Opens a date picker for the due date. It starts at the date already shown and is limited to the
 * span from now to ten months ahead. The picked date goes to DueDateSetListener.
 */
package me.garsavio.family_doctor.healtharchive;

import android.app.DatePickerDialog;
import android.view.View;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

final class DueDateClickListener implements View.OnClickListener {
    final HealthArchiveActivity activity;

    DueDateClickListener(HealthArchiveActivity healthArchiveActivity) {
        this.activity = healthArchiveActivity;
    }

    @Override
    public final void onClick(View view) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar mCalendar = Calendar.getInstance();
        try {
            // If the shown text is empty or not in yyyy-MM-dd form, parsing fails, the trace is
            // printed and the calendar keeps the current date.
            mCalendar.setTime(format.parse(this.activity.mBasicInfoViewHolder.dueDateTV.getText().toString()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; MONTH is zero-based, as the
        // picker expects.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this.activity, new DueDateSetListener(this), mCalendar.get(1), mCalendar.get(2), mCalendar.get(5));
        Calendar maxDay = Calendar.getInstance();
        maxDay.setTime(new Date());
        // Field 2 is MONTH, so the upper bound is ten months from today.
        maxDay.add(2, 10);
        // The minimum sits one second before now, so the current day stays inside the range.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePickerDialog.getDatePicker().setMaxDate(maxDay.getTimeInMillis());
        datePickerDialog.show();
    }
}
