/*
 * Web-view activity with an upgrade link in the action bar's right slot. On create it labels that
 * slot, attaches VipPrivilegeUpgradeClickListener and loads the user's VIP info under a progress
 * dialog. VipPrivilegeRemoteDataCallback then shows or hides the slot. mIsPaid comes from
 * arg_vip_paid or is set by onNewIntent, and it decides whether back passes MainTabActivity to
 * NV.of with RESULT_OK or falls back to the default.
 */
package me.garsavio.family_doctor.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.CommonWebViewActivity40;
import me.garsavio.family_doctor.MainTabActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.usercenter.UserVipInfoManager;
import me.garsavio.g7anno.annotation.IntentArgs;

public class VipPrivilegeActivity extends CommonWebViewActivity40 {

    @IntentArgs(key = "arg_vip_paid")
    boolean mIsPaid = false;
    TextView mRightNavi;

    private void loadVipData() {
        this.showProgressDialog("正在加载数据");

        UserVipInfoManager.getInstance().getRemoteData(this, new VipPrivilegeRemoteDataCallback(this));
    }

    @Override
    public void onBackPressed() {
        if (mIsPaid) {
            NV.of(this, Intent.FLAG_ACTIVITY_CLEAR_TOP, MainTabActivity.class);
            this.setResult(RESULT_OK);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        mRightNavi = this.getCYSupportActionBar().getRightNavi();
        mRightNavi.setText(R.string.vip_upgrade);
        mRightNavi.setOnClickListener(new VipPrivilegeUpgradeClickListener(this));

        this.loadVipData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent marks the user as paid. The upgrade slot is hidden, the web page reloads,
        // and VIP data is fetched again.
        mIsPaid = true;
        mRightNavi.setVisibility(View.GONE);
        this.getWebViewFragment().getWebView().reload();
        this.loadVipData();
    }
}
