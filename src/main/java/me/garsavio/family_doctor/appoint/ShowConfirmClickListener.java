/*
 * Listener the processor puts on the confirm button; each click calls showConfirmDialog, which
 * opens the confirmation dialog for the current selection.
 */
package me.garsavio.family_doctor.appoint;

import android.view.View;

final class ShowConfirmClickListener implements View.OnClickListener {

    final AppointTimeActivity activity;
    final AppointTimeActivity$$Processor processor;

    ShowConfirmClickListener(AppointTimeActivity$$Processor processor, AppointTimeActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.showConfirmDialog(view);
    }
}
