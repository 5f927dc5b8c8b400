/*
 * Screen shown once a VIP card is bound, marked @CheckPin. On create it sets the title, hides
 * back, puts logout in the left slot, shows an update dialog when AppUpdateHelper reports an
 * update, and starts location. The bind button picks the next setup step from the account's status
 * flags and opens it for a result. onActivityResult moves on after the doctor step and closes the
 * screen after either record step, and the finish-guiding broadcast also closes it.
 */
package me.garsavio.family_doctor.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.base.checkpin.CheckPin;
import me.garsavio.family_doctor.MainTabActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.common.AppUpdateHelper;
import me.garsavio.family_doctor.common.LocationHelper;
import me.garsavio.family_doctor.healtharchive.EhrResponse;
import me.garsavio.family_doctor.healtharchive.HealthConditionActivity;
import me.garsavio.family_doctor.healtharchive.HealthPersonalManager;
import me.garsavio.family_doctor.healtharchive.HealthProfileActivity;
import me.garsavio.family_doctor.selectdoctor.OnlineDoctorListActivity;
import me.garsavio.g7anno.annotation.BroadcastResponder;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.model.account.UserAccount;

@CheckPin
@ContentView(id = R.layout.activity_vip_bound)
public class VipBoundActivity extends CYSupportNetworkActivity {
    /**
     * The flags are checked in a fixed order: doctor selection, then personal record, then
     * archive. The first one set wins, and with none set the user goes to the main tabs and this
     * screen closes.
     */
    private void jumpByUserStatus() {
        UserAccount ua = UserAccount.getUser(this);
        EhrResponse data = HealthPersonalManager.getInstance(getApplicationContext()).getLocalData();
        // This is "" when there is no local record. String concatenation turns a null mEhrId into
        // "null".
        String ehr_id = data != null ? "" + data.mEhrId : "";
        if (ua.isFamilyDocSelectorDoc()) {
            NV.or(this, 1027, OnlineDoctorListActivity.class);
        } else if (ua.isFamilyDocPersonalRecordToCreate()) {
            NV.or(this, 1028, HealthProfileActivity.class, "ehr_id", ehr_id, "activity_from", "WelcomeActivity");
        } else if (ua.isFamilyDocPersonalArchiveToCreate()) {
            NV.or(this, 1024, HealthConditionActivity.class, "activity_from", "WelcomeActivity");
        } else {
            NV.o(this, MainTabActivity.class);
            finish();
        }
    }

    private void startLocate() {
        // Location is activated with a null argument.
        LocationHelper.getInstance(this).activate(null);
    }

    @ClickResponder(id = R.id.vip_bound_tv_bind)
    protected void onBindClick(View view) {
        jumpByUserStatus();
    }

    @BroadcastResponder(action = "me.garsavio.GarsavioIntent.ACTION_FINISH_GUIDING")
    public void onFinishAllGuideSteps(Context context, Intent intent) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled or failed steps leave this screen open.
        if (resultCode == RESULT_OK) {
            // After a doctor is chosen, the flags are checked again. A user who still needs a
            // personal record, for example, is sent on with request 1028.
            if (requestCode == 1027) {
                jumpByUserStatus();
            } else if (requestCode == 1028 || requestCode == 1024) {
                finish();
            }
        }
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(R.string.vip_bind_success);
        getCYSupportActionBar().showBackBtn(false);
        TextView tvLogout = getCYSupportActionBar().getLeftNavi();
        tvLogout.setText(R.string.logout);
        tvLogout.setVisibility(View.VISIBLE);
        tvLogout.setOnClickListener(new VipBoundLogoutClickListener(this));
        // The update dialog goes up before location starts, within the same create pass.
        if (AppUpdateHelper.checkIfUpdate(this)) {
            showDialog(AppUpdateHelper.getUpdateDialog(this), "update");
        }
        startLocate();
    }
}
