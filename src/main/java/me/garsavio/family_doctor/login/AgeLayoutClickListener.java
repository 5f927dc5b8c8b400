/*
 * Forwards a click on the age row of the personal-info screen to
 * UpdatePersonalInfoActivity.onAgeLayoutClick, passing the clicked view through unchanged, and
 * keeps no other state.
 */
package me.garsavio.family_doctor.login;

import android.view.View;

final class AgeLayoutClickListener implements View.OnClickListener
{
    final UpdatePersonalInfoActivity$$Processor processor;
    final UpdatePersonalInfoActivity activity;

    AgeLayoutClickListener(final UpdatePersonalInfoActivity$$Processor processor, final UpdatePersonalInfoActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    public final void onClick(final View view) {
        this.activity.onAgeLayoutClick(view);
    }
}
