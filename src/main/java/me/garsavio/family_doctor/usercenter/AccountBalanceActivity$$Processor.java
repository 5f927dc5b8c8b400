/*
 * Binding helper for AccountBalanceActivity. It supplies the layout, copies the "g13" double extra
 * into mBanlance, attaches AccountBalanceRechargeClickListener to the recharge view and stores the
 * balance TextView in mBalanceView. The activity's updateBalance reads both fields.
 */
package me.garsavio.family_doctor.usercenter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class AccountBalanceActivity$$Processor<T extends AccountBalanceActivity> extends ActivityProcessor<T> {
    @Override
    protected int layoutResource(T target, Context context) {
        return R.layout.activity_account_balance;
    }

    @Override
    protected void parseExtrasInternal(T target, Bundle bundle) {
        if (bundle != null) {
            // Passing the current field as the default keeps its value when the key is absent,
            // which is 0.0 for a new activity.
            target.mBanlance = bundle.getDouble("g13", target.mBanlance);
        }
    }

    @Override
    protected void bindViewsInternal(T target) {
        View view = getView(target, R.id.account_balance_tv_recharge, null);
        if (view != null) {
            view.setOnClickListener(new AccountBalanceRechargeClickListener(this, target));
        }
        target.mBalanceView = (TextView) getView(target, R.id.account_balance_tv_balance, target.mBalanceView);
    }
}
