/*
 * Performs one tick of the resend-code countdown, using the mCountSecs counter and send-code view
 * of RegisterActivity.
 */
package me.garsavio.family_doctor.login;

import me.garsavio.family_doctor.R;

final class CountDownRunnable implements Runnable
{
    final RegisterActivity activity;

    CountDownRunnable(final RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The counter drops before it is shown, so a start value of 60 first displays 59.
        --this.activity.mCountSecs;
        this.activity.mSendCodeView.setText(String.format("%d秒", this.activity.mCountSecs));
        // At zero the label is restored, the view made clickable and the counter reset to 60 for
        // the next round; otherwise countDown is called again.
        if (this.activity.mCountSecs == 0) {
            this.activity.mSendCodeView.setText(R.string.login_register_resend_code);
            this.activity.mSendCodeView.setClickable(true);
            this.activity.mCountSecs = 60;
            return;
        }
        this.activity.countDown();
    }
}
