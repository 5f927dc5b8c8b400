/*
 * Forwards a click on the avatar area straight to the detail activity's onAvatarLayoutClick
 * handler, passing the clicked view along unchanged.
 */
package me.garsavio.family_doctor.healtharchive;

import android.view.View;

final class EhrDetailAvatarClickListener implements View.OnClickListener {
    final EhrDetailActivity$$Processor processor;
    final EhrDetailActivity activity;

    EhrDetailAvatarClickListener(EhrDetailActivity$$Processor processor, EhrDetailActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onAvatarLayoutClick(v);
    }
}
