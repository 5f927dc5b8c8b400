package me.garsavio.family_doctor.healtharchive;

import android.view.View;

/**
 * Forwards a click on the sleep row straight to HealthConditionActivity.onSleepLayoutClick with
 * the clicked view, so all handling for that row lives in the activity.
 */
final class SleepLayoutClickListener implements View.OnClickListener {
    final HealthConditionActivity$$Processor processor;
    final HealthConditionActivity activity;

    SleepLayoutClickListener(HealthConditionActivity$$Processor processor, HealthConditionActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onSleepLayoutClick(view);
    }
}
