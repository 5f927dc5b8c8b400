/*
 * Passes a click on the dialog's right button to its mOnDialogClickListener. Nothing happens while
 * that listener is null.
 */
package me.garsavio.base.dialog;

import android.view.View;

final class ButtonRightClickListener implements View.OnClickListener {
    final FamilyDoctorCommonDialog dialog;

    ButtonRightClickListener(FamilyDoctorCommonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (dialog.mOnDialogClickListener != null) {
            dialog.mOnDialogClickListener.onRightClick(v);
        }
    }
}
