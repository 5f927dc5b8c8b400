/*
 * Built with the VipUpgradeActivity processor and the activity. It forwards each click, with its
 * view, to the activity's onPayClick.
 */
package me.garsavio.family_doctor.vip;

import android.view.View;

final class VipUpgradePayClickListener implements View.OnClickListener {
    final VipUpgradeActivity$$Processor processor;
    final VipUpgradeActivity activity;

    VipUpgradePayClickListener(final VipUpgradeActivity$$Processor processor, final VipUpgradeActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    public final void onClick(final View v) {
        this.activity.onPayClick(v);
    }
}
