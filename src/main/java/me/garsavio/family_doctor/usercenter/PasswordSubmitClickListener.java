/*
 * Click handler that sends each click straight to the change-password activity's submitNewPwd.
 */
package me.garsavio.family_doctor.usercenter;

import android.view.View;

final class PasswordSubmitClickListener implements View.OnClickListener {
    final ChangePasswordActivity activity;

    PasswordSubmitClickListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.submitNewPwd();
    }
}
