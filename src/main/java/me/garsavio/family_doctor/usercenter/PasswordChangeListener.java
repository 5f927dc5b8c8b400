/*
 * Handles the reply to a password-change operation sent from the change-password screen. It keeps
 * the new password it was built with, so the locally stored account can be updated when the server
 * reports success. A null result or null data goes down the failure path, which closes the
 * "password" dialog and shows the failure toast. On success it returns to the main tab screen.
 */
package me.garsavio.family_doctor.usercenter;

import android.content.Intent;
import android.text.TextUtils;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.family_doctor.MainTabActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.model.account.UserAccount;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class PasswordChangeListener implements OperationCallback {
    final ChangePasswordActivity activity;
    /**
     * The new password as submitted. It is written to the stored account only after a successful
     * reply.
     */
    final String password;

    PasswordChangeListener(ChangePasswordActivity activity, String password) {
        this.activity = activity;
        this.password = password;
    }

    @Override
    public final void operationExecutedFailed(Operation op, Exception exc) {
        activity.dismissDialog("password");
        activity.showToast(R.string.modifypassword_modify_failed);
    }

    @Override
    public final void operationExecutedSuccess(Operation op, OperationResult result) {
        if (result == null || result.getData() == null) {
            operationExecutedFailed(op, null);
        } else {
            activity.dismissDialog("password");
            ModifyPasswordResult data = (ModifyPasswordResult) result.getData();
            String str = data.mMsg;
            // A non-empty server message is shown as it is. Otherwise a stock success or failure
            // text is chosen from mSucc.
            if (TextUtils.isEmpty(str)) {
                str = activity.getString(
                        data.mSucc ? R.string.modifypassword_modify_success : R.string.modifypassword_modify_failed);
            }
            activity.showToast(str);
            if (data.mSucc) {
                UserAccount.getUser(activity).setPassword(password);
                // Opens the main tab screen with CLEAR_TOP and "f0" set to 3, then closes this
                // screen.
                NV.of(activity, Intent.FLAG_ACTIVITY_CLEAR_TOP, MainTabActivity.class, "f0", 3);
                activity.finish();
            }
        }
    }
}
