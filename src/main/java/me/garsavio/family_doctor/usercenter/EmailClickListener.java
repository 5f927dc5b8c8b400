/*
 * Click handler that passes each click on its view to the activity's onClickEmail, with the
 * clicked view given along unchanged.
 */
package me.garsavio.family_doctor.usercenter;

import android.view.View;

final class EmailClickListener implements View.OnClickListener {
    final UserAccountActivity$$Processor processor;
    final UserAccountActivity activity;

    EmailClickListener(UserAccountActivity$$Processor processor, UserAccountActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onClickEmail(view);
    }
}
