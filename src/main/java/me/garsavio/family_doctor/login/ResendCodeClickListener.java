/*
 * Forwards a click on the resend-code control of the registration screen to
 * RegisterActivity.onResendCode, passing the clicked view through unchanged.
 */
package me.garsavio.family_doctor.login;

import android.view.View;

final class ResendCodeClickListener implements View.OnClickListener
{
    final RegisterActivity$$Processor processor;
    final RegisterActivity activity;

    ResendCodeClickListener(final RegisterActivity$$Processor processor, final RegisterActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    public final void onClick(final View view) {
        this.activity.onResendCode(view);
    }
}
