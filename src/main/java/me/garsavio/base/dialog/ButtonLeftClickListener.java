/*
 * Passes a click on the dialog's left button to its mOnDialogClickListener. Nothing happens while
 * that listener is null.
 */
package me.garsavio.base.dialog;

import android.view.View;

final class ButtonLeftClickListener implements View.OnClickListener {
    final FamilyDoctorCommonDialog dialog;

    ButtonLeftClickListener(FamilyDoctorCommonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (dialog.mOnDialogClickListener != null) {
            dialog.mOnDialogClickListener.onLeftClick(v);
        }
    }
}
