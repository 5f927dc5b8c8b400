/*
 * Forwards each click to BalancePayActivity.onPayButtonClick with the clicked view; the processor
 * passed in is stored beside the activity.
 */
package me.garsavio.family_doctor.payment;

import android.view.View;

final class BalancePayClickListener implements View.OnClickListener {
    final BalancePayActivity activity;
    final BalancePayActivity$$Processor processor;

    BalancePayClickListener(BalancePayActivity$$Processor balancePayActivity$$Processor, BalancePayActivity balancePayActivity) {
        this.processor = balancePayActivity$$Processor;
        this.activity = balancePayActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onPayButtonClick(view);
    }
}
