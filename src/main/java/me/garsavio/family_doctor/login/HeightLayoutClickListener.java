/*
 * Forwards a click on the height row of the personal-info screen to
 * UpdatePersonalInfoActivity.onHeightLayoutClick, passing the clicked view through unchanged, and
 * keeps no other state.
 */
package me.garsavio.family_doctor.login;

import android.view.View;

final class HeightLayoutClickListener implements View.OnClickListener
{
    final UpdatePersonalInfoActivity$$Processor processor;
    final UpdatePersonalInfoActivity activity;

    HeightLayoutClickListener(final UpdatePersonalInfoActivity$$Processor processor, final UpdatePersonalInfoActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    public final void onClick(final View view) {
        this.activity.onHeightLayoutClick(view);
    }
}
