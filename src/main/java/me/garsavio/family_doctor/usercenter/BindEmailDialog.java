/*
 * Dialog for binding an email address to a health record. The caller sets the record id, the
 * current bound mail and a success listener before showing it. onCreateView inflates the layout on
 * a transparent window, and bindViews fills in the field and attaches cancel, submit and clear
 * listeners. bindMail sends a BindEmailRequest through ApiOperationSender only when the address
 * differs from the bound one; otherwise it just dismisses.
 */
package me.garsavio.family_doctor.usercenter;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.regex.Pattern;

import me.garsavio.family_doctor.R;
import me.garsavio.model.network.ApiOperationSender;

public class BindEmailDialog extends DialogFragment {
    private String mBoundMail;
    private String mEhrId;
    /**
     * Package-visible, and null until setOnBindEmailListener is called.
     */
    BindEmailSuccessListener mOnBindEmailListener;

    final void bindMail(String mail) {
        if (TextUtils.isEmpty(this.mBoundMail) || !this.mBoundMail.equals(mail)) {
            new ApiOperationSender(getActivity()).sendOperation(new BindEmailRequest(this.mEhrId, mail, new BindEmailResultCallback(this, mail)));
        } else {
            dismiss();
        }
    }

    private void bindViews(View view) {
        EditText etEmail = (EditText) view.findViewById(R.id.dialog_email_et_email);
        // An empty or null bound mail leaves the field as the layout defines it.
        if (!TextUtils.isEmpty(this.mBoundMail)) {
            etEmail.setText(this.mBoundMail);
        }
        view.findViewById(R.id.dialog_email_btn_cancel).setOnClickListener(new BindEmailCancelListener(this));
        view.findViewById(R.id.dialog_email_btn_confirm).setOnClickListener(new BindEmailSubmitListener(this, etEmail));
        view.findViewById(R.id.dialog_email_iv_delete).setOnClickListener(new BindEmailClearListener(this, etEmail));
    }

    public boolean isEmail(String strEmail) {
        return Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$").matcher(strEmail).matches();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the title area; theme 0 keeps the default dialog theme.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View localView = inflater.inflate(R.layout.dialog_bind_email, container);
        // ColorDrawable(0) is fully transparent, so only the layout's own background is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        bindViews(localView);
        return localView;
    }

    public void setBoundMail(String mail) {
        this.mBoundMail = mail;
    }

    public void setEhrId(String ehrId) {
        this.mEhrId = ehrId;
    }

    public void setOnBindEmailListener(BindEmailSuccessListener onBindEmailListener) {
        this.mOnBindEmailListener = onBindEmailListener;
    }
}
