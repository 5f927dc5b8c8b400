/*
 * Forwards a click on the avatar area straight to the health archive activity's
 * onAvatarLayoutClick handler, passing the clicked view along unchanged.
 */
package me.garsavio.family_doctor.healtharchive;

import android.view.View;

final class HealthArchiveAvatarClickListener implements View.OnClickListener {
    final HealthArchiveActivity$$Processor processor;
    final HealthArchiveActivity activity;

    HealthArchiveAvatarClickListener(HealthArchiveActivity$$Processor processor, HealthArchiveActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onAvatarLayoutClick(v);
    }
}
