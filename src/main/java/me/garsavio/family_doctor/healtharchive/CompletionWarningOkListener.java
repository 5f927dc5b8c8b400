/*
 * On confirm, tells the dialog's ContinueSaveListener to go on with saving, then dismisses the
 * dialog.
 */
package me.garsavio.family_doctor.healtharchive;

import android.view.View;

final class CompletionWarningOkListener implements View.OnClickListener {
    final CompletionWarningDialog dialog;

    CompletionWarningOkListener(CompletionWarningDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // clickOKListener must be set before the click, otherwise this line throws
        // NullPointerException.
        this.dialog.clickOKListener.continueSave();
        this.dialog.dismiss();
    }
}
