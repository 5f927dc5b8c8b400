/*
 * Click handler that only dismisses the online doctor confirmation dialog, with no callback and no
 * result.
 */
package me.garsavio.family_doctor.selectdoctor;

import android.view.View;

final class DismissOnClickListener implements View.OnClickListener {
    final ConfirmOnlineDoctorDialog dialog;

    DismissOnClickListener(ConfirmOnlineDoctorDialog paramConfirmOnlineDoctorDialog) {
        this.dialog = paramConfirmOnlineDoctorDialog;
    }

    @Override
    public final void onClick(View paramView) { this.dialog.dismiss();
    }
}
