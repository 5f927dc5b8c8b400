/*
 * Maps the three smoking dialog options to the codes yes, no and ever in the personal record and
 * shows the matching label in the smoke view, then has the activity recompute completion.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.DialogInterface;

import me.garsavio.family_doctor.R;

final class SmokeChoiceListener implements DialogInterface.OnClickListener {
    final HealthConditionActivity activity;

    SmokeChoiceListener(HealthConditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (i) {
            case 0:
                this.activity.mHealthPersonalRecord.mSmoke = "yes";
                this.activity.mSmokeView.setText(R.string.yes);
                break;
            case 1:
                this.activity.mHealthPersonalRecord.mSmoke = "no";
                this.activity.mSmokeView.setText(R.string.no);
                break;
            case 2:
                this.activity.mHealthPersonalRecord.mSmoke = "ever";
                this.activity.mSmokeView.setText(R.string.ever);
                break;
        }
        // Other indexes leave the choice unchanged yet still run modifyCompletion, so completion
        // is refreshed after every click.
        this.activity.modifyCompletion();
    }
}
