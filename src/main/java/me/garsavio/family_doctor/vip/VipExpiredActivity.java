/*
 * Sets the vip_expired title and, on the open-VIP click, passes request code 53 and
 * OpenVipActivity to NV.or. onActivityResult finishes only when code 53 comes back with RESULT_OK;
 * every other result goes to the superclass. Back press passes MainTabActivity with
 * FLAG_ACTIVITY_CLEAR_TOP to NV.of, then sets RESULT_OK and finishes.
 */
package me.garsavio.family_doctor.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.family_doctor.MainTabActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.usercenter.OpenVipActivity;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;

@ContentView(id = R.layout.activity_vip_expired)
public class VipExpiredActivity extends CYSupportNetworkActivity {

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 53 must match the request code used in onClickOpenVip.
        if (requestCode == 53 && resultCode == RESULT_OK)
            finish();
        else
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        NV.of(this, Intent.FLAG_ACTIVITY_CLEAR_TOP, MainTabActivity.class);
        this.setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        this.setTitle(R.string.vip_expired);
    }

    @ClickResponder(id = R.id.user_center_tv_open_vip)
    protected void onClickOpenVip(View v) {
        NV.or(this, 53, OpenVipActivity.class);
    }
}
