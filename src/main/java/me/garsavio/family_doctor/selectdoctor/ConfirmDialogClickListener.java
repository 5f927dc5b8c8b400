/*
 * Confirm-button handler for the selected-doctor tip dialog. It dismisses the dialog first and
 * then hands the same view to the dialog's commit listener.
 */
package me.garsavio.family_doctor.selectdoctor;

import android.view.View;

final class ConfirmDialogClickListener implements View.OnClickListener {
    final SelectedDocTipDialog dialog;

    ConfirmDialogClickListener(SelectedDocTipDialog paramSelectedDocTipDialog) {
        this.dialog = paramSelectedDocTipDialog;
    }

    @Override
    public final void onClick(View paramView) {
        this.dialog.dismiss();
        // With no commit listener set, the tap only closes the dialog.
        if (this.dialog.mClickListener != null)
            this.dialog.mClickListener.onClick(paramView);
    }
}
