/*
 * Click listener that forwards every click, with its view, to the ID update activity's
 * onNextStepClick. The processor and the activity are fixed by its constructor.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import android.view.View;

final class NextStepClickListener implements View.OnClickListener {
    NextStepClickListener(AppointUpdateIdActivity$$Processor processor, AppointUpdateIdActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onNextStepClick(v);
    }

    final AppointUpdateIdActivity activity;
    final AppointUpdateIdActivity$$Processor processor;
}
