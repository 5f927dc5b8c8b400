/*
 * Acts as the cancel dialog's positive-button listener; a click calls cancelAppoint, which
 * dismisses the dialog and sends the request.
 */
package me.garsavio.family_doctor.servicehistory.appointment;

import android.view.View;

final class ConfirmCancelListener implements View.OnClickListener {
    final AppointDetailActivity activity;

    ConfirmCancelListener(AppointDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.cancelAppoint();
    }
}
