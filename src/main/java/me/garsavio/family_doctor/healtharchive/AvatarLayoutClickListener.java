package me.garsavio.family_doctor.healtharchive;

import android.view.View;

/**
 * Forwards clicks on the bound view to HealthProfileActivity.onAvatarLayoutClick, passing the view
 * unchanged.
 */
final class AvatarLayoutClickListener implements View.OnClickListener {

    final HealthProfileActivity$$Processor processor;
    final HealthProfileActivity activity;

    AvatarLayoutClickListener(HealthProfileActivity$$Processor processor, HealthProfileActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

	@Override
    public final void onClick(final View view) {
		this.activity.onAvatarLayoutClick(view);
	}
}
