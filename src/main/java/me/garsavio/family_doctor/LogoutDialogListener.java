/*
 * Handles the two buttons of the logout dialog built in MainTabActivity.showLogoutDialog. The left
 * button passes the push client id and 0 to GetuiPushReceiver.updateClientid, logs the account
 * out, closes the tab activity and opens the login screen; the right button only closes the
 * dialog.
 */
package me.garsavio.family_doctor;

import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.dialog.FamilyDoctorCommonDialog;
import me.garsavio.base.dialog.DialogClickListener;
import me.garsavio.family_doctor.getui.GetuiPushReceiver;
import me.garsavio.family_doctor.login.LoginActivity;
import me.garsavio.model.account.UserAccount;

/**
 * 监听注销弹窗
 */
final class LogoutDialogListener implements DialogClickListener {
    final MainTabActivity activity;
    final FamilyDoctorCommonDialog dialog;
    LogoutDialogListener(MainTabActivity mainTab, FamilyDoctorCommonDialog dial) {
        activity = mainTab;
        dialog = dial;
    }

    // yes
    @Override
    public final void onLeftClick(View v) {
        String clientId = GetuiPushReceiver.getClientId(activity.getApplicationContext());
        GetuiPushReceiver.updateClientid(
                activity.getApplicationContext(),
                clientId, 0, new GetuiClientIdCallback(this));
        UserAccount.getUser(activity.getApplicationContext()).logout();
        // The tab activity is finished before LoginActivity opens, so pressing back from login
        // does not return to the tabs.
        activity.finish();
        NV.o(activity, LoginActivity.class);
        dialog.dismiss();
    }

    // no
    @Override
    public final void onRightClick(View v) {
        dialog.dismiss();
    }
}
