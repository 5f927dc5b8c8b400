/*
 * Forwards a click on the register control of the login screen to LoginActivity.onRegisterClick,
 * passing the clicked view through unchanged.
 */
package me.garsavio.family_doctor.login;

import android.view.View;

final class RegisterClickListener implements View.OnClickListener
{
    final LoginActivity$$Processor processor;
    final LoginActivity activity;

    RegisterClickListener(final LoginActivity$$Processor processor, final LoginActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    public final void onClick(final View view) {
        this.activity.onRegisterClick(view);
    }
}
