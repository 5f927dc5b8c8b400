/*
 * Applies the answer picked in the drug dialog: index 0 stores yes and index 1 stores no in the
 * personal record, the drugs view shows the matching string resource, then completion is
 * recomputed.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.DialogInterface;

import me.garsavio.family_doctor.R;

final class DrugChoiceListener implements DialogInterface.OnClickListener {
    final HealthConditionActivity activity;

    DrugChoiceListener(HealthConditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (i) {
            case 0:
                this.activity.mHealthPersonalRecord.mDrug = "yes";
                this.activity.mDrugsView.setText(R.string.yes);
                break;
            case 1:
                this.activity.mHealthPersonalRecord.mDrug = "no";
                this.activity.mDrugsView.setText(R.string.no);
                break;
        }
        // Any other index keeps the previous value and text while still running modifyCompletion.
        this.activity.modifyCompletion();
    }
}
