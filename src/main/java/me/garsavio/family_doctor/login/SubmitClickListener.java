/*
 * Forwards a click on the submit button of the personal-info screen to
 * UpdatePersonalInfoActivity.onSubmitClick, passing the clicked view through unchanged.
 */
package me.garsavio.family_doctor.login;

import android.view.View;

final class SubmitClickListener implements View.OnClickListener
{
    final UpdatePersonalInfoActivity$$Processor processor;
    final UpdatePersonalInfoActivity activity;

    SubmitClickListener(final UpdatePersonalInfoActivity$$Processor processor, final UpdatePersonalInfoActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    public final void onClick(final View view) {
        this.activity.onSubmitClick(view);
    }
}
