/*
 * Maps the three health-level dialog options to the codes good, general and bad in the personal
 * record and to matching labels in the health level view, then asks the activity to recompute
 * completion.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.DialogInterface;

import me.garsavio.family_doctor.R;

final class HealthLevelChoiceListener implements DialogInterface.OnClickListener {
    final HealthConditionActivity activity;

    HealthLevelChoiceListener(HealthConditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (i) {
            case 0:
                this.activity.mHealthPersonalRecord.mHealthStatus = "good";
                this.activity.mHealthLevelView.setText(R.string.good);
                break;
            case 1:
                this.activity.mHealthPersonalRecord.mHealthStatus = "general";
                this.activity.mHealthLevelView.setText(R.string.general);
                break;
            case 2:
                this.activity.mHealthPersonalRecord.mHealthStatus = "bad";
                this.activity.mHealthLevelView.setText(R.string.bad);
                break;
        }
        // An index outside 0–2 keeps the previous value and text, yet modifyCompletion still runs
        // after every click.
        this.activity.modifyCompletion();
    }
}
