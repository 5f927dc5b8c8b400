/*
 * Handles the outcome of registration. It holds the entered phone number and password so that a
 * successful registration can log straight in with them.
 */
package me.garsavio.family_doctor.login;

import me.garsavio.family_doctor.R;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class RegisterResultCallback implements OperationCallback
{
    final RegisterActivity activity;
    private final String password;
    private final String phoneNum;

    RegisterResultCallback(final RegisterActivity activity, final String phoneNum, final String password) {
        this.activity = activity;
        this.phoneNum = phoneNum;
        this.password = password;
    }

    @Override
    public final void operationExecutedFailed(final Operation operation, final Exception ex) {
        // Both paths close the "register" progress dialog first. A null exception falls back to
        // the generic network-error text, and any other exception has its text shown.
        this.activity.dismissDialog("register");
        if (ex != null) {
            this.activity.showToast(ex.toString());
            return;
        }
        this.activity.showToast(R.string.default_network_error);
    }

    @Override
    public final void operationExecutedSuccess(final Operation operation, final OperationResult operationResult) {
        this.activity.dismissDialog("register");
        this.activity.showToast("注册成功");
        // Success shows a fixed message, then logs in with the stored credentials, passing the
        // activity as the login's last argument.
        this.activity.login(this.phoneNum, this.password, this.activity);
    }
}
