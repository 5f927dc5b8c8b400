/*
 * Forwards every click it receives to the find-password screen's onSubmitPhone, passing along the
 * clicked view, and keeps a reference to the processor that created it.
 */
package me.garsavio.family_doctor.login;

import android.view.View;

final class FindPasswordClickListener implements View.OnClickListener {
    final FindPasswordActivity$$Processor processor;
    final FindPasswordActivity activity;

    FindPasswordClickListener(FindPasswordActivity$$Processor plugin, FindPasswordActivity owner) {
        super();
        this.processor = plugin;
        this.activity = owner;
    }

    @Override
    public final void onClick(View view) {
        activity.onSubmitPhone(view);
    }
}
