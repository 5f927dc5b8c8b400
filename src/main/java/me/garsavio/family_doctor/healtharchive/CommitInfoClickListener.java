/*
 * Calls HealthConditionActivity.commitHealthConditionInfo with false whenever the commit view is
 * clicked; what the flag changes is decided inside that activity.
 */
package me.garsavio.family_doctor.healtharchive;

import android.view.View;

final class CommitInfoClickListener implements View.OnClickListener {
    final HealthConditionActivity activity;

    CommitInfoClickListener(HealthConditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.commitHealthConditionInfo(false);
    }
}
