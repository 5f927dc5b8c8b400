/*
 * Shows a yes/no dialog asking whether the user has had children; HadChildrenChoiceListener
 * applies the answer.
 */
package me.garsavio.family_doctor.healtharchive;

import android.view.View;

import me.garsavio.family_doctor.R;

final class HasGivenBirthClickListener implements View.OnClickListener {
    final HealthArchiveActivity activity;

    HasGivenBirthClickListener(HealthArchiveActivity healthArchiveActivity) {
        this.activity = healthArchiveActivity;
    }

    @Override
    public final void onClick(View view) {
        FamilyDoctorChoiceDialogFragment mChoiceDialog = new FamilyDoctorChoiceDialogFragment();
        // Buttons must be added yes first, then no, because the choice listener maps index 0 to
        // yes and 1 to no.
        mChoiceDialog.addButton(this.activity.getString(R.string.yes));
        mChoiceDialog.addButton(this.activity.getString(R.string.no));
        mChoiceDialog.setTitle(this.activity.getString(R.string.had_children_status));
        mChoiceDialog.setOnButtonClickListener(new HadChildrenChoiceListener(this));
        // The marriage and pregnancy dialogs use this same tag.
        this.activity.showDialog(mChoiceDialog, "HealthArchiveActivity.Dialog_choose");
    }
}
