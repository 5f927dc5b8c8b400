/*
 * Forwards clicks on the disease layout to the health condition activity's onDiseaseLayoutClick,
 * handing over the clicked view.
 */
package me.garsavio.family_doctor.healtharchive;

import android.view.View;

final class DiseaseLayoutClickListener implements View.OnClickListener {
    final HealthConditionActivity$$Processor processor;
    final HealthConditionActivity activity;

    DiseaseLayoutClickListener(HealthConditionActivity$$Processor healthConditionActivity__Processor, HealthConditionActivity healthConditionActivity) {
        this.processor = healthConditionActivity__Processor;
        this.activity = healthConditionActivity;
    }

    @Override
    public final void onClick(View v) {
        // The activity decides what the click does; this listener holds no logic of its own.
        this.activity.onDiseaseLayoutClick(v);
    }
}
