/*
 * Password change screen. onContinueCreate turns the action bar's right navigation text into a
 * visible submit label and attaches a PasswordSubmitClickListener. submitNewPwd checks the three
 * fields in a fixed order and stops with a toast at the first rule that fails. Only when every
 * rule passes does it show a progress dialog and POST the old and new passwords to
 * /api/v4/modify_password/. A PasswordChangeListener that holds the new password receives the
 * result.
 */
package me.garsavio.family_doctor.usercenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.G7Annotation.Dialog.ProgressDialogFragment;
import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.http.HttpMethod;
import me.garsavio.model.network.operations.ApiRequest;
import me.garsavio.model.account.UserAccount;

@ContentView(id = R.layout.activity_change_pwd)
public class ChangePasswordActivity extends CYSupportNetworkActivity {
    @ViewBinding(id = R.id.change_pwd_et_confirm)
    EditText mConfirm;
    @ViewBinding(id = R.id.change_pwd_et_new)
    EditText mNew;
    @ViewBinding(id = R.id.change_pwd_et_origin)
    EditText mOrigin;

    final void submitNewPwd() {
        String rawPwd = this.mOrigin.getText().toString();
        if (TextUtils.isEmpty(rawPwd)) {
            showToast(R.string.modifypassword_psw_empty);
            return;
        }
        String newPwd;
        // The entered original password must equal the one stored on the local UserAccount, so a
        // mismatch is rejected before any request is made.
        if (!rawPwd.equals(UserAccount.getUser(this).getPassword())) {
            showToast(R.string.modifypassword_psw_not_matched);
            return;
        }
        newPwd = this.mNew.getText().toString();
        String confirmPwd = this.mConfirm.getText().toString();
        if (TextUtils.isEmpty(newPwd)) {
            showToast(R.string.modifypassword_new_psw_empty);
            return;
        } else if (rawPwd.equals(newPwd)) {
            showToast(R.string.modifypassword_psw_same);
            return;
        } else if (newPwd.length() < 6 || newPwd.length() > 20) {
            showToast(R.string.modifypassword_new_psw_illegal);
            return;
        } else if (TextUtils.isEmpty(confirmPwd)) {
            showToast(R.string.modifypassword_confirm_psw_empty);
            return;
        } else if (!newPwd.equals(confirmPwd)) {
            showToast(R.string.modifypassword_confirm_psw_not_matched);
            return;
        } else {
            // The progress dialog is registered under the tag "password".
            showDialog(new ProgressDialogFragment().setTitle(getString(R.string.submitting)), "password");
            // The old and new passwords are sent beside the names "origin" and "new".
            new ApiRequest("/api/v4/modify_password/", ModifyPasswordResult.class, new String[]{"origin", rawPwd, "new", newPwd}, HttpMethod.POST, new PasswordChangeListener(this, newPwd)).sendOperation(getScheduler());
            return;
        }
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        TextView rightNaviTv = getCYSupportActionBar().getRightNavi();
        rightNaviTv.setText(R.string.submit);
        rightNaviTv.setVisibility(View.VISIBLE);
        rightNaviTv.setOnClickListener(new PasswordSubmitClickListener(this));
        setTitle(R.string.modify_password);
    }
}
