/*
 * Cancel listener whose onCancel is empty, so cancelling the dialog does nothing beyond the
 * dialog's own dismissal.
 */
package me.garsavio.family_doctor.askdoctor;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnCancelListener {
    final ProblemDetailActivity361 activity;

    DialogCancelListener(ProblemDetailActivity361 problemDetailActivity361) {
        this.activity = problemDetailActivity361;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
