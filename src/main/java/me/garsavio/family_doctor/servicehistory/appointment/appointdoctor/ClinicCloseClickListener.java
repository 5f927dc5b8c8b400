/*
 * Closes the fragment's clinic popup when clicked. The null check makes a click do nothing when no
 * popup has been created.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import android.view.View;

final class ClinicCloseClickListener implements View.OnClickListener {
    final AppointDoctorFilterFragment fragment;

    ClinicCloseClickListener(AppointDoctorFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (this.fragment.mClinicWindow != null) {
            this.fragment.mClinicWindow.dismiss();
        }
    }
}
