package me.garsavio.family_doctor.healtharchive;

import android.view.View;

/**
 * Forwards a click on the meal row straight to HealthConditionActivity.onMealLayoutClick with the
 * clicked view, so all handling for that row lives in the activity.
 */
final class MealLayoutClickListener implements View.OnClickListener {
    final HealthConditionActivity$$Processor processor;
    final HealthConditionActivity activity;

    MealLayoutClickListener(HealthConditionActivity$$Processor processor, HealthConditionActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onMealLayoutClick(view);
    }
}
