/*
 * Forwards clicks on the recharge button to the activity's onRechargeClicked. The generated view
 * binder installs it, and it keeps the binder's reference without calling it.
 */
package me.garsavio.payment.PhoneCard;

import android.view.View;

final class RechargeClickListener implements View.OnClickListener {
    final RechargePhonePayActivity$$Processor processor;
    final RechargePhonePayActivity activity;

    RechargeClickListener(RechargePhonePayActivity$$Processor processor, RechargePhonePayActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onRechargeClicked(view);
    }
}
