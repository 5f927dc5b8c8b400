/*
 * Closes the fragment's time popup when clicked. A click does nothing when no popup has been
 * created.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import android.view.View;

final class TimeCloseClickListener implements View.OnClickListener {
    final AppointDoctorFilterFragment fragment;

    TimeCloseClickListener(AppointDoctorFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (this.fragment.mTimeWindow != null) {
            this.fragment.mTimeWindow.dismiss();
        }
    }
}
