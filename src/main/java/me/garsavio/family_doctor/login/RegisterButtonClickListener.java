/*
 * Calls RegisterActivity.onRegisterClick when the register button is clicked; the clicked view is
 * not passed on.
 */
package me.garsavio.family_doctor.login;

import android.view.View;

final class RegisterButtonClickListener implements View.OnClickListener
{
    final RegisterActivity activity;

    RegisterButtonClickListener(final RegisterActivity activity) {
        this.activity = activity;
    }

    public final void onClick(final View view) {
        this.activity.onRegisterClick();
    }
}
