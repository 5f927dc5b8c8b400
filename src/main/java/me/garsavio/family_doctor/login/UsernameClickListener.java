/*
 * Forwards a click on the username control of the test settings screen to
 * TestSettingActivity.onClickUsername, passing the clicked view through unchanged.
 */
package me.garsavio.family_doctor.login;

import android.view.View;

final class UsernameClickListener implements View.OnClickListener
{
    final TestSettingActivity$$Processor processor;
    final TestSettingActivity activity;

    UsernameClickListener(final TestSettingActivity$$Processor processor, final TestSettingActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    public final void onClick(final View view) {
        this.activity.onClickUsername(view);
    }
}
