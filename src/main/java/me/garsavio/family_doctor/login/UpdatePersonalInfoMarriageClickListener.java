/*
 * Click listener for the marital-status row. It forwards the clicked view to
 * onMarriageLayoutClick, which opens the married/unmarried choice dialog, and it keeps the
 * processor that created it.
 */
package me.garsavio.family_doctor.login;

import android.view.View;

final class UpdatePersonalInfoMarriageClickListener implements View.OnClickListener {
    final UpdatePersonalInfoActivity$$Processor processor;
    final UpdatePersonalInfoActivity activity;

    UpdatePersonalInfoMarriageClickListener(UpdatePersonalInfoActivity$$Processor plugin, UpdatePersonalInfoActivity owner) {
        super();
        this.processor = plugin;
        this.activity = owner;
    }

    @Override
    public final void onClick(View view) {
        activity.onMarriageLayoutClick(view);
    }
}
