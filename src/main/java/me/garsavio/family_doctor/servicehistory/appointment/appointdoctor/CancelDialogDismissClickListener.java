/*
 * Click listener that dismisses the cancel-appointment dialog it was built with, whatever view was
 * clicked.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import android.view.View;

final class CancelDialogDismissClickListener implements View.OnClickListener {
    CancelDialogDismissClickListener(CancelAppointDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    final CancelAppointDialog dialog;
}
