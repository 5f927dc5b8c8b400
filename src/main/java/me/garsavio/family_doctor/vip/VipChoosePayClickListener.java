/*
 * Built with the VipChooseActivity processor and the activity. It forwards each click, with its
 * view, to the activity's onPayClick.
 */
package me.garsavio.family_doctor.vip;

import android.view.View;

final class VipChoosePayClickListener implements View.OnClickListener {
    final VipChooseActivity$$Processor processor;
    final VipChooseActivity activity;

    VipChoosePayClickListener(final VipChooseActivity$$Processor processor, final VipChooseActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    public final void onClick(final View v) {
        this.activity.onPayClick(v);
    }
}
