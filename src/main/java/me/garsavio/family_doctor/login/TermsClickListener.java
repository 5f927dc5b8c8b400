/*
 * Forwards a click on the terms link of the registration screen to RegisterActivity.onTermsClick,
 * passing the clicked view through unchanged.
 */
package me.garsavio.family_doctor.login;

import android.view.View;

final class TermsClickListener implements View.OnClickListener
{
    final RegisterActivity$$Processor processor;
    final RegisterActivity activity;

    TermsClickListener(final RegisterActivity$$Processor processor, final RegisterActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    public final void onClick(final View view) {
        this.activity.onTermsClick(view);
    }
}
