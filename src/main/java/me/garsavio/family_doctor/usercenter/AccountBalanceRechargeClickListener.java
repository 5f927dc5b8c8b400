/*
 * Click handler that passes each click, with its view, to AccountBalanceActivity's
 * onRechargeClick; it keeps the activity's processor reference next to the activity.
 */
package me.garsavio.family_doctor.usercenter;

import android.view.View;

final class AccountBalanceRechargeClickListener implements View.OnClickListener {
    final AccountBalanceActivity$$Processor processor;
    final AccountBalanceActivity activity;

    AccountBalanceRechargeClickListener(AccountBalanceActivity$$Processor processor,
            AccountBalanceActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onRechargeClick(view);
    }
}
