/*
 * Forwards each click to VipPayActivity.onPayClick with the clicked view; the processor passed in
 * is stored beside the activity.
 */
package me.garsavio.family_doctor.payment;

import android.view.View;

final class VipPayClickListener implements View.OnClickListener {
    final VipPayActivity activity;
    final VipPayActivity$$Processor processor;

    VipPayClickListener(VipPayActivity$$Processor vipPayActivity$$Processor, VipPayActivity vipPayActivity) {
        this.processor = vipPayActivity$$Processor;
        this.activity = vipPayActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onPayClick(view);
    }
}
