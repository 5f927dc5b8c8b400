/*
 * Dialog click handler that calls submitComment with true only when which is 0 (the first item in
 * a list dialog), and with false for any other button or item.
 */
package me.garsavio.family_doctor.askdoctor;

import android.content.DialogInterface;

final class CommentConfirmDialogListener implements DialogInterface.OnClickListener {
    final ProblemAssessActivity activity;

    CommentConfirmDialogListener(ProblemAssessActivity problemAssessActivity) {
        this.activity = problemAssessActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.submitComment(i == 0);
    }
}
