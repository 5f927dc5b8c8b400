/*
 * Screen offering two ways to become VIP: onPayClick and onVipCardClick both call NV.or with
 * request code 773, for VipChooseActivity and OpenVipBayCardActivity respectively. When request
 * 773 returns RESULT_OK, onActivityResult marks the local user as VIP and passes RESULT_OK to its
 * own caller. It then finishes and calls NV.o with the VIP center URL from LaunchRequestManager's
 * local data, a title and "arg_vip_paid" set to true.
 */
package me.garsavio.family_doctor.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.common.LaunchRequestManager;
import me.garsavio.family_doctor.vip.OpenVipBayCardActivity;
import me.garsavio.family_doctor.vip.VipChooseActivity;
import me.garsavio.family_doctor.vip.VipPrivilegeActivity;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.model.account.UserAccount;
import me.garsavio.model.account.VipStatus;

@ContentView(id = R.layout.activity_open_vip)
public class OpenVipActivity extends CYSupportNetworkActivity {
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request, or any result other than RESULT_OK for request 773, is left to the
        // superclass.
        if (requestCode != 773 || resultCode != RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            // Both the service status string "vip" and the VipStatus enum are set on the local
            // user.
            UserAccount.getUser(this).setServiceStatus("vip");
            UserAccount.getUser(this).setVipStatus(VipStatus.VIP);
            // The result is set before finish() so it reaches the activity that started this one.
            setResult(RESULT_OK);
            finish();
            // This runs after finish(), which only schedules teardown, so the context and
            // getString still work here.
            NV.o(this, VipPrivilegeActivity.class, "z5", new LaunchRequestManager().getLocalData().vipCenterUrl, "z6", getString(R.string.vip_privilege), "arg_vip_paid", Boolean.valueOf(true));
        }
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(R.string.account_vip_open);
    }

    @ClickResponder(id = 2131493132)
    protected void onPayClick(View btn) {
        NV.or(this, 773, VipChooseActivity.class);
    }

    @ClickResponder(id = 2131493131)
    protected void onVipCardClick(View btn) {
        NV.or(this, 773, OpenVipBayCardActivity.class);
    }
}
