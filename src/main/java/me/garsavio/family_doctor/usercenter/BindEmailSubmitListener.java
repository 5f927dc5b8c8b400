/*
 * Validates the typed email before binding: the text is trimmed, then an empty value and a bad
 * format each get their own short toast, and only a value passing both reaches bindMail.
 */
package me.garsavio.family_doctor.usercenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

final class BindEmailSubmitListener implements View.OnClickListener {
    final BindEmailDialog dialog;
    final EditText emailField;

    BindEmailSubmitListener(BindEmailDialog bindEmailDialog, EditText editText) {
        this.dialog = bindEmailDialog;
        this.emailField = editText;
    }

    @Override
    public final void onClick(View view) {
        String email = this.emailField.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            Toast.makeText(this.dialog.getActivity(), "输入的邮箱不能为空", Toast.LENGTH_SHORT).show();
        } else if (!this.dialog.isEmail(email)) {
            Toast.makeText(this.dialog.getActivity(), "邮箱格式不正确", Toast.LENGTH_SHORT).show();
        } else {
            this.dialog.bindMail(email);
        }
    }
}
