/*
 * Forwards a click on the view it is attached to straight to the add-record activity's
 * onNextButtonClick handler, passing the clicked view along unchanged.
 */
package me.garsavio.family_doctor.healtharchive;

import android.view.View;

final class AddEhrNextClickListener implements View.OnClickListener {
    final AddEhrActivity$$Processor processor;
    final AddEhrActivity activity;

    AddEhrNextClickListener(AddEhrActivity$$Processor processor, AddEhrActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onNextButtonClick(v);
    }
}
