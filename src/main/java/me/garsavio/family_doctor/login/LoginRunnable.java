/*
 * Wraps WelcomeActivity.login in a Runnable so it can be given to anything that runs one.
 */
package me.garsavio.family_doctor.login;

final class LoginRunnable implements Runnable
{
    final WelcomeActivity activity;

    LoginRunnable(final WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.login();
    }
}
