/*
 * Shows a married/unmarried dialog titled with the marital status string;
 * MaritalStatusChoiceListener applies the answer.
 */
package me.garsavio.family_doctor.healtharchive;

import android.view.View;

import me.garsavio.family_doctor.R;

final class MarriageClickListener implements View.OnClickListener {
    final HealthArchiveActivity activity;

    MarriageClickListener(HealthArchiveActivity healthArchiveActivity) {
        this.activity = healthArchiveActivity;
    }

    @Override
    public final void onClick(View view) {
        FamilyDoctorChoiceDialogFragment mChoiceDialog = new FamilyDoctorChoiceDialogFragment();
        // Married must be added first and unmarried second, because the choice listener treats
        // index 0 as married and 1 as unmarried.
        mChoiceDialog.addButton(this.activity.getString(R.string.comment_married));
        mChoiceDialog.addButton(this.activity.getString(R.string.comment_unmarried));
        mChoiceDialog.setTitle(this.activity.getString(R.string.comment_marital_status));
        mChoiceDialog.setOnButtonClickListener(new MaritalStatusChoiceListener(this));
        this.activity.showDialog(mChoiceDialog, "HealthArchiveActivity.Dialog_choose");
    }
}
