/*
 * Takes the date chosen in a date picker, stores it as the preproduction period in the profile
 * being edited and shows it in that row's view.
 */
package me.garsavio.family_doctor.healtharchive;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class PreproductionDateListener implements DatePickerDialog.OnDateSetListener {
    final HealthProfileActivity activity;

    PreproductionDateListener(HealthProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        // Picker months are zero-based, hence month + 1; single-digit months and days are not
        // zero-padded.
        String bornDate = String.format("%d-%d-%d", new Object[]{(Integer.valueOf(year)), (Integer.valueOf(month + 1)), (Integer.valueOf(day))});
        this.activity.mEditProfileInfo.preproductionPeriod = bornDate;
        this.activity.mPreproductionPeriodView.setText(bornDate);
    }
}
