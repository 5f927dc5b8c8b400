/*
 * Applies the date chosen in the birth-date picker to the pending profile edit and to the age
 * label.
 */
package me.garsavio.family_doctor.login;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class BirthDateSetListener implements DatePickerDialog.OnDateSetListener
{
    final UpdatePersonalInfoActivity activity;

    BirthDateSetListener(final UpdatePersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(final DatePicker datePicker, final int n, final int n2, final int n3) {
        // DatePicker months are zero-based, hence the +1, and no part is zero-padded, so 1990, 0,
        // 5 becomes "1990-1-5".
        final String format = String.format("%d-%d-%d", n, n2 + 1, n3);
        // The same text is later posted as born_time by getPostData.
        this.activity.mEditProfileInfo.bornTime = format;
        this.activity.mAgeView.setText(format);
    }
}
