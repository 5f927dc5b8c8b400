/*
 * Routes a click to the activity's gotoSearch, passing the clicked view along; it is built with
 * both the activity's processor and the activity itself.
 */
package me.garsavio.family_doctor.selectdoctor;

import android.view.View;

final class SearchClickListener implements View.OnClickListener {
    final OnlineDoctorListActivity$$Processor processor;
    final OnlineDoctorListActivity activity;

    SearchClickListener(OnlineDoctorListActivity$$Processor processor, OnlineDoctorListActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.gotoSearch(v);
    }
}
