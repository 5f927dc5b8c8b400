/*
 * Screen that shows the account balance to two decimals and starts a recharge flow. The balance
 * starts from the "g13" extra. Tapping recharge calls NV.or with request code 69. When that
 * request comes back with RESULT_OK, a progress dialog is shown and UserVipInfoManager reloads
 * remote data through a BalanceLoadListener.
 */
package me.garsavio.family_doctor.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.payment.BalancePayActivity;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;

@ContentView(id = R.layout.activity_account_balance)
public class AccountBalanceActivity extends CYSupportNetworkActivity {
    @ViewBinding(id = R.id.account_balance_tv_balance)
    TextView mBalanceView;
    @IntentArgs(key = "g13")
    double mBanlance;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code, or any result other than RESULT_OK for request 69, goes to the
        // superclass unchanged.
        if (resultCode != RESULT_OK || requestCode != 69) {
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            showProgressDialog("正在更新数据");
            UserVipInfoManager.getInstance().getRemoteData(this, new BalanceLoadListener(this));
        }
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(R.string.account_banlance);
        updateBalance();
    }

    @ClickResponder(id = 2131492944)
    protected void onRechargeClick(View btn) {
        // The request code 69 must match the one checked in onActivityResult, or the reload never
        // runs.
        NV.or(this, 69, BalancePayActivity.class);
    }

    public void updateBalance() {
        // Uses "%.2f" with the default locale, so 12.5 becomes "12.50"; mBalanceView must already
        // be bound when this is called.
        this.mBalanceView.setText(String.format("%.2f", Double.valueOf(this.mBanlance)));
    }
}
