/*
 * Forwards a click on the find-password control of the login screen to
 * LoginActivity.onFindPwdClick, passing the clicked view through unchanged.
 */
package me.garsavio.family_doctor.login;

import android.view.View;

final class FindPwdClickListener implements View.OnClickListener
{
    final LoginActivity$$Processor processor;
    final LoginActivity activity;

    FindPwdClickListener(final LoginActivity$$Processor processor, final LoginActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    public final void onClick(final View view) {
        this.activity.onFindPwdClick(view);
    }
}
