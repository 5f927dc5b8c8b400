/*
 * Closes the completion warning dialog when its cancel view is clicked, without calling the
 * dialog's continue-save listener.
 */
package me.garsavio.family_doctor.healtharchive;

import android.view.View;

final class CompletionWarningCancelListener implements View.OnClickListener {
    final CompletionWarningDialog dialog;

    CompletionWarningCancelListener(CompletionWarningDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
