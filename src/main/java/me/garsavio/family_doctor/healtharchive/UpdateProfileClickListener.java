/*
 * Starts the profile update on the activity when the attached view is clicked; the clicked view
 * itself is not passed on.
 */
package me.garsavio.family_doctor.healtharchive;

import android.view.View;

final class UpdateProfileClickListener implements View.OnClickListener {

    final HealthProfileActivity activity;

    UpdateProfileClickListener(HealthProfileActivity activity) {
        this.activity = activity;
    }

	@Override
    public final void onClick(View view) {
		activity.updateProfileInfo();
	}
}
