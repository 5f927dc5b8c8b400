/*
 * Click listener that forwards every click, with its view, to the ID update activity's
 * onNameHelpClick. The processor and the activity are fixed by its constructor.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import android.view.View;

final class NameHelpClickListener implements View.OnClickListener {
    NameHelpClickListener(AppointUpdateIdActivity$$Processor processor, AppointUpdateIdActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onNameHelpClick(v);
    }

    final AppointUpdateIdActivity activity;
    final AppointUpdateIdActivity$$Processor processor;
}
