/*
 * Takes the date chosen in a date picker as the birth date, stores it as text in the profile being
 * edited, shows it in the age view and then rechecks the pregnancy fields.
 */
package me.garsavio.family_doctor.healtharchive;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class BirthDateListener implements DatePickerDialog.OnDateSetListener {
    final HealthProfileActivity activity;

    BirthDateListener(HealthProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        // Picker months are zero-based, hence month + 1, and no zero padding is applied, so a
        // month index of 0 with day 5 comes out as "-1-5" after the year.
        String bornDate = String.format("%d-%d-%d", new Object[]{(Integer.valueOf(year)), (Integer.valueOf(month + 1)), (Integer.valueOf(day))});
        this.activity.mEditProfileInfo.bornTime = bornDate;
        this.activity.mAgeView.setText(bornDate);
        this.activity.checkToShowPregnantInfo(true);
    }
}
