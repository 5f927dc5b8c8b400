/*
 * Runs a username-and-password login dialog over its host activity, which it keeps in mActivity
 * only when that host is a LoginActivity40. onLogin checks both fields, records the account on the
 * shared user object and sends a cn login request on the activity's scheduler. onLoginSucceeded
 * stores the result and hands over to gotoBindingActivity, which either opens phone binding or
 * ends the activity with a success result; onLoginFailed picks a toast message from the exception.
 * A progress dialog under the LOGIN_DIALOG tag is shown on the activity while the request runs and
 * dismissed on either outcome.
 */
package me.garsavio.base.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.account.LoginActivity40;
import me.garsavio.model.app.GarsavioApp;
import me.garsavio.model.d.a.cn;
import me.garsavio.model.d.a.co;
import me.garsavio.model.d.am;
import me.garsavio.model.d.an;

public class LeyuLoginDialogFragment extends DialogFragment {

    public static final String LEYU_DIALOG = "leyu";
    public static final String LOGIN_DIALOG = "login";

    protected ImageView mCancelImageView;
    protected TextView mLoginButton;
    protected EditText mPassWordText;
    /**
     * Stays null when the host is not a LoginActivity40, yet the login, result and navigation
     * methods call methods on it, so they depend on that host.
     */
    protected LoginActivity40 mActivity;
    protected EditText mUserNameText;
    private Toast mToast;

    private void initView(View v) {
        this.mUserNameText = (EditText) v.findViewById(me.garsavio.base.j.leyu_login_edittext_username);
        this.mPassWordText = (EditText) v.findViewById(me.garsavio.base.j.leyu_login_edittext_password);
        this.mCancelImageView = (ImageView) v.findViewById(me.garsavio.base.j.leyu_login_cancel);
        this.mLoginButton = (TextView) v.findViewById(me.garsavio.base.j.leyu_login_button_login);
        this.mCancelImageView.setOnClickListener(new h(this));
        this.mLoginButton.setOnClickListener(new i(this));
    }

    final void onCancel() {
        dismiss();
    }

    protected void gotoBindingActivity() {
        // Phone binding opens only when VIP is enabled and the stored user has no bound phone;
        // otherwise the host gets result -1, which is Activity.RESULT_OK, and closes.
        if (GarsavioApp.getInstance().isVipEnabled() && !me.garsavio.model.e.a_2.getUser(mActivity).isHasBindPhone()) {
            NV.or(mActivity, 39, "me.garsavio.GarsavioIntent.ACTION_BIND_PHONE", "hw28", Boolean.valueOf(true));
        } else {
            mActivity.setResult(-1);
            mActivity.finish();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        if (activity instanceof LoginActivity40) {
            this.mActivity = (LoginActivity40) activity;
        }
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 1 is DialogFragment.STYLE_NO_TITLE, so the dialog has no title bar.
        setStyle(1, me.garsavio.base.n.cyDialogTheme);
        setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(me.garsavio.base.l.dialog_leyu_login, container);
        initView(view);
        return view;
    }

    protected void onLogin() {
        String username = this.mUserNameText.getText().toString().trim();
        String password = this.mPassWordText.getText().toString().trim();
        // Both fields are trimmed first, so input of only spaces counts as empty; the username is
        // checked before the password, and toast duration 0 is Toast.LENGTH_SHORT.
        if (TextUtils.isEmpty(username)) {
            showToast(this.mActivity, "请输入用户名", 0);
        } else if (TextUtils.isEmpty(password)) {
            showToast(this.mActivity, "请输入密码", 0);
        } else {
            // Any earlier dialog under this tag is dismissed before a new one is shown for this
            // attempt.
            this.mActivity.dismissDialog(LOGIN_DIALOG);
            this.mActivity.showDialog(me.garsavio.base.m.loggingin_hint, LOGIN_DIALOG);
            // Account type and credentials go onto the user object before the request is sent, so
            // they stay set even if the login then fails.
            me.garsavio.model.e.a_2 user = me.garsavio.model.e.a_2.getUser(this.mActivity);
            user.setAccountType(3);
            user.setUsername(username);
            user.setPassword(password);
            // Only the request carries the prefix: typing alice sends @leyu@alice, while the user
            // object keeps alice.
            new cn("@leyu@" + username, password, me.garsavio.d.g.b_2.getInstance(this.mActivity).getDeviceId(), true, new j(this)).sendOperation(this.mActivity.getScheduler());
        }
    }

    protected void onLoginFailed(Exception e) {
        this.mActivity.dismissDialog(LOGIN_DIALOG);
        // A null exception fails the instanceof test and so reaches the network-error branch; an
        // am with HTTP 401 gets the username error, and anything else shows the exception's own
        // text.
        if ((e instanceof am) && ((am) e).getHttpCode() == 401) {
            showToast(this.mActivity, getString(me.garsavio.base.m.username_error), 0);
        } else if (e == null) {
            showToast(this.mActivity, getString(me.garsavio.base.m.default_network_error), 0);
        } else {
            showToast(this.mActivity, e.toString(), 0);
        }
    }

    protected void onLoginSucceeded(an operation) {
        // getData() must hold a co, or the cast throws before the progress dialog is dismissed.
        co loginResult = (co) operation.getData();
        me.garsavio.model.e.a_2 user = me.garsavio.model.e.a_2.getUser(this.mActivity);
        user.setLoginResult(loginResult, true);
        this.mActivity.dismissDialog(LOGIN_DIALOG);
        gotoBindingActivity();
    }

    protected void showToast(Context context, String message, int times) {
        // Cancelling the previous toast makes a new message replace it at once instead of waiting
        // behind it.
        if (this.mToast != null) {
            this.mToast.cancel();
        }
        this.mToast = Toast.makeText(context, message, times);
        this.mToast.show();
    }
}
