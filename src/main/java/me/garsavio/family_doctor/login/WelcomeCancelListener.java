/*
 * Finishes WelcomeActivity when the dialog it is attached to is cancelled, for example with the
 * back key, whichever dialog it was.
 */
package me.garsavio.family_doctor.login;

import android.content.DialogInterface;

final class WelcomeCancelListener implements DialogInterface.OnCancelListener
{
    final WelcomeActivity activity;

    WelcomeCancelListener(final WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        this.activity.finish();
    }
}
