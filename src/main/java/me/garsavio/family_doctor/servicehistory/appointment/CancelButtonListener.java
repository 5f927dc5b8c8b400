/*
 * Handles clicks on the detail screen's bottom button, which is shown only for 待就诊, by opening the
 * shared cancel dialog.
 */
package me.garsavio.family_doctor.servicehistory.appointment;

import android.view.View;

final class CancelButtonListener implements View.OnClickListener {
    final AppointDetailActivity activity;

    CancelButtonListener(AppointDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.showCancelAppointDialog();
    }
}
