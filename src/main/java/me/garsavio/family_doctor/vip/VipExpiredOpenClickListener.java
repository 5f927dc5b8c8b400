/*
 * Built with the VipExpiredActivity processor and the activity. It forwards each click, with its
 * view, to the activity's onClickOpenVip.
 */
package me.garsavio.family_doctor.vip;

import android.view.View;

final class VipExpiredOpenClickListener implements View.OnClickListener {
    final VipExpiredActivity$$Processor processor;
    final VipExpiredActivity activity;

    VipExpiredOpenClickListener(final VipExpiredActivity$$Processor processor, final VipExpiredActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    public final void onClick(final View v) {
        this.activity.onClickOpenVip(v);
    }

}
