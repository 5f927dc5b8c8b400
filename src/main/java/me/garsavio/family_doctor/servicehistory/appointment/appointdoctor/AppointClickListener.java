/*
 * Click listener that forwards every click, with its view, to the detail activity's
 * onClickAppoint. The activity and the processor it keeps are both fixed by its constructor.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import android.view.View;

final class AppointClickListener implements View.OnClickListener {
    AppointClickListener(AppointDoctorDetailActivity$$Processor processor, AppointDoctorDetailActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onClickAppoint(v);
    }

    final AppointDoctorDetailActivity activity;
    final AppointDoctorDetailActivity$$Processor processor;
}
