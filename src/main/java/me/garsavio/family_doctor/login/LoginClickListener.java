/*
 * Forwards a click on the login button of the login screen to LoginActivity.onLoginClick, passing
 * the clicked view through unchanged.
 */
package me.garsavio.family_doctor.login;

import android.view.View;

final class LoginClickListener implements View.OnClickListener
{
    final LoginActivity$$Processor processor;
    final LoginActivity activity;

    LoginClickListener(final LoginActivity$$Processor processor, final LoginActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    public final void onClick(final View view) {
        this.activity.onLoginClick(view);
    }
}
