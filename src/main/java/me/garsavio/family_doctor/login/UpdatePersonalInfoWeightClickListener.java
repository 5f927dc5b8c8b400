/*
 * Click listener for the weight row. It forwards the clicked view to onWeightLayoutClick, which
 * opens the three-digit weight picker, and it keeps the processor that created it.
 */
package me.garsavio.family_doctor.login;

import android.view.View;

final class UpdatePersonalInfoWeightClickListener implements View.OnClickListener {
    final UpdatePersonalInfoActivity$$Processor processor;
    final UpdatePersonalInfoActivity activity;

    UpdatePersonalInfoWeightClickListener(UpdatePersonalInfoActivity$$Processor plugin, UpdatePersonalInfoActivity owner) {
        super();
        this.processor = plugin;
        this.activity = owner;
    }

    @Override
    public final void onClick(View view) {
        activity.onWeightLayoutClick(view);
    }
}
