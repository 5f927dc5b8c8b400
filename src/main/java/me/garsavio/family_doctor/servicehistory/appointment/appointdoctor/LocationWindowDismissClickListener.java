/*
 * Click listener that dismisses the filter fragment's location popup. It reads the field at click
 * time and skips the call when no popup exists.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import android.view.View;

final class LocationWindowDismissClickListener implements View.OnClickListener {
    LocationWindowDismissClickListener(AppointDoctorFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.mLocationWindow != null) {
            fragment.mLocationWindow.dismiss();
        }
    }

    final AppointDoctorFilterFragment fragment;
}
