/*
 * Confirm handler for the online doctor confirmation dialog that closes it and then passes the tap
 * on to its listener.
 */
package me.garsavio.family_doctor.selectdoctor;

import android.view.View;

final class ConfirmOnlineDoctorClickListener implements View.OnClickListener {
    final ConfirmOnlineDoctorDialog dialog;

    ConfirmOnlineDoctorClickListener(ConfirmOnlineDoctorDialog paramConfirmOnlineDoctorDialog) {
        this.dialog = paramConfirmOnlineDoctorDialog;
    }

    @Override
    public final void onClick(View paramView) {
        // Unlike the tip dialog's confirm handler, this one leaves the dialog open and does
        // nothing when no listener is set.
        if (this.dialog.mClickListener != null) {
            this.dialog.dismiss();
            this.dialog.mClickListener.onClick(paramView);
        }
    }
}
