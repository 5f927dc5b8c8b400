/*
 * Applies the answer picked in the allergy dialog: index 0 stores yes and index 1 stores no in the
 * activity's personal record, the allergies view shows the matching string resource, and
 * completion is recomputed.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.DialogInterface;

import me.garsavio.family_doctor.R;

final class AllergyChoiceListener implements DialogInterface.OnClickListener {
    final HealthConditionActivity activity;

    AllergyChoiceListener(HealthConditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (i) {
            case 0:
                this.activity.mHealthPersonalRecord.mAllergy = "yes";
                this.activity.mAllergiesView.setText(R.string.yes);
                break;
            case 1:
                this.activity.mHealthPersonalRecord.mAllergy = "no";
                this.activity.mAllergiesView.setText(R.string.no);
                break;
        }
        // An index other than 0 or 1 leaves the stored value and text unchanged, yet completion is
        // still recomputed.
        this.activity.modifyCompletion();
    }
}
