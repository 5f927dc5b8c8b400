/*
 * Finishes WelcomeActivity when the dialog button this listener is attached to is pressed,
 * whatever the button index.
 */
package me.garsavio.family_doctor.login;

import android.content.DialogInterface;

final class WelcomeExitClickListener implements DialogInterface.OnClickListener
{
    final WelcomeActivity activity;

    WelcomeExitClickListener(final WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        this.activity.finish();
    }
}
