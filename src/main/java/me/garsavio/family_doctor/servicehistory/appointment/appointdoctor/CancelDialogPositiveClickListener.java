/*
 * Click listener for the cancel dialog's confirm button. It forwards the click to the dialog's
 * mPositiveListener and does nothing when none is set.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import android.view.View;

final class CancelDialogPositiveClickListener implements View.OnClickListener {
    CancelDialogPositiveClickListener(CancelAppointDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (dialog.mPositiveListener != null) {
            dialog.mPositiveListener.onClick(view);
        }
    }

    final CancelAppointDialog dialog;
}
