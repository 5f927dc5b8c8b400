/*
 * Forwards a click on the location view to the activity's onLocationClick; the clicked view itself
 * is not passed on.
 */
package me.garsavio.family_doctor.selectdoctor;

import android.view.View;

final class LocationClickListener implements View.OnClickListener {
    final OnlineDoctorListActivity activity;

    LocationClickListener(OnlineDoctorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onLocationClick();
    }
}
