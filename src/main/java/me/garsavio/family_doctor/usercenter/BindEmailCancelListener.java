/*
 * Cancel button handler for the email bind dialog; it closes the dialog without sending anything.
 */
package me.garsavio.family_doctor.usercenter;

import android.view.View;

final class BindEmailCancelListener implements View.OnClickListener {
    final BindEmailDialog dialog;

    BindEmailCancelListener(BindEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
