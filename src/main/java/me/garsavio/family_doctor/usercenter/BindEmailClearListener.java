/*
 * Click handler that empties the email field of the bind dialog, leaving the dialog open so the
 * user can type again.
 */
package me.garsavio.family_doctor.usercenter;

import android.view.View;
import android.widget.EditText;

final class BindEmailClearListener implements View.OnClickListener {
    final BindEmailDialog dialog;
    final EditText emailField;

    BindEmailClearListener(BindEmailDialog bindEmailDialog, EditText editText) {
        this.dialog = bindEmailDialog;
        this.emailField = editText;
    }

    @Override
    public final void onClick(View view) {
        this.emailField.setText("");
    }
}
