/*
 * Forwards a click on the smoking row straight to HealthConditionActivity.onSmokeLayoutClick with
 * the clicked view, so all handling for that row lives in the activity.
 */
package me.garsavio.family_doctor.healtharchive;

import android.view.View;

final class SmokeLayoutClickListener implements View.OnClickListener {
    final HealthConditionActivity$$Processor processor;
    final HealthConditionActivity activity;

    SmokeLayoutClickListener(HealthConditionActivity$$Processor processor, HealthConditionActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onSmokeLayoutClick(view);
    }
}
