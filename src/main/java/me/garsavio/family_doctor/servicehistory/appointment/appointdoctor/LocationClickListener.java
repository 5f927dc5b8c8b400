/*
 * Forwards every click to onLocationClick of the AppointDoctorListActivity passed in, which opens
 * the city picker.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import android.view.View;

final class LocationClickListener implements View.OnClickListener {

    final AppointDoctorListActivity activity;

    LocationClickListener(AppointDoctorListActivity a) {
        activity = a;
    }

    @Override
    public final void onClick(View v) {
        activity.onLocationClick();

    }

}
