/*
 * Signs a user in with a phone number and password, either typed or taken from the k2 and k3
 * extras when k4 requests auto-login. login stores the credentials on the shared UserAccount and
 * calls AuthManager.login with this activity as the callback. onAuthTaskReturn then either shows
 * the error or runs onLoginSucceeded, which broadcasts login_succeed, routes by account state and
 * finishes. Test builds also show a host-switch entry.
 */
package me.garsavio.family_doctor.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.auth.AuthManager;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.auth.callback.AuthTaskCallback;
import me.garsavio.auth.response.HttpResponse;
import me.garsavio.utils.validation.IdentityCardValidator;
import me.garsavio.common.utils.DeviceInfo;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.common.AppUpdateHelper;
import me.garsavio.family_doctor.common.LaunchRequestManager;
import me.garsavio.family_doctor.getui.GetuiPushReceiver;
import me.garsavio.g7anno.annotation.BroadcastResponder;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.account.UserAccount;
import me.garsavio.common.utils.DisplayUtils;

@ContentView(id = R.layout.activity_login)
public class LoginActivity extends CYSupportNetworkActivity implements AuthTaskCallback {

	@IntentArgs(key = "k4")
	protected boolean mAutoLogin;

	@IntentArgs(key = "k3")
	protected String mDefPassword;

	@IntentArgs(key = "k2")
	protected String mDefUsername;

	@ViewBinding(id = R.id.login_tv_login)
	protected TextView mLoginButton;

	@ViewBinding(id = R.id.login_edittext_pwd)
	protected EditText mPasswordEdit;

	@ViewBinding(id = R.id.login_edittext_username)
	protected EditText mUsernameEdit;
	
	@ViewBinding(id = R.id.login_layout_container)
	protected View mContainer;
	
	@ViewBinding(id = R.id.login_tv_switch_host)
	protected TextView mSwitchHostView;

	private void gotoBindVipActivity() {
		NV.o(this, "me.garsavio.GarsavioIntent.ACTION_FAMILY_DOCTOR_VIP_BINDING", new Object[0]);
	}

	private void gotoMainActivity() {
		NV.o(this, "me.garsavio.GarsavioIntent.ACTION_HOME", new Object[0]);
	}

	private void gotoVipBoundActivity() {
		NV.o(this, "me.garsavio.GarsavioIntent.ACTION_FAMILY_DOCTOR_VIP_BOUND", new Object[0]);
	}

	/**
	 * The progress dialog shown here is dismissed in onAuthTaskReturn. Username and password are
	 * written onto the UserAccount before the request, so the account holds them whatever the
	 * outcome.
	 */
	protected void login(String username, String password, AuthTaskCallback callback) {
		showProgressDialog("正在登陆...");
		UserAccount user = UserAccount.getUser(getApplicationContext());
		user.setUsername(username);
		user.setPassword(password);
		AuthManager.login(this, user, DeviceInfo.getInstance(getApplicationContext()).getDeviceId(), true, callback);
	}

	@Override
	public void onAuthTaskReturn(HttpResponse hresponse) {
		dismissProgressDialog();
		// On success the result is set first, because onLoginSucceeded already finishes; on failure
		// the server message is shown and the screen stays.
		if (hresponse.isStatusOK()) {
			setResult(Activity.RESULT_OK);
			onLoginSucceeded();
			finish();
		} else {
			showToast(hresponse.getErrorMsg());
		}
	}

	@Override
	protected void onContinueCreate(Bundle bundle) {
		super.onContinueCreate(bundle);
		getCYSupportActionBar().show(true);
		// Auto-login needs the flag set and both defaults non-empty; for example, k4 true with an
		// empty k3 falls through to manual entry. The update check runs only on that manual path.
		if (mAutoLogin && !TextUtils.isEmpty(mDefUsername) && !TextUtils.isEmpty(mDefPassword)) {
			login(mDefUsername, mDefPassword, this);
		} else {
			mUsernameEdit.setFocusable(true);
			mUsernameEdit.setFocusableInTouchMode(true);
			mUsernameEdit.requestFocus();
			if (AppUpdateHelper.checkIfUpdate(this)) {
				showDialog(AppUpdateHelper.getUpdateDialog(this), "update");
			}
		}
		// The minimum height is the screen height minus the action-bar dimension minus 30 dp in
		// pixels. A 1920 pixel screen, a 144 pixel action bar and 90 pixels for 30 dp give 1920 -
		// 144 - 90 = 1686.
		mContainer.setMinimumHeight(DeviceInfo.getInstance(this).getScreenHeight() - getResources().getDimensionPixelSize(R.dimen.actionbar_height) - DisplayUtils.dpToPx(this, 30.0f));
		
		// on_test is read twice. When it is false, the username field takes phone input and the
		// host switch is hidden. When it is true, the field keeps the layout's input type and the
		// switch is shown.
		if (!getResources().getBoolean(R.bool.on_test)){
        	mUsernameEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        }
		if (getResources().getBoolean(R.bool.on_test)) {
			mSwitchHostView.setVisibility(View.VISIBLE);
		} else {
			mSwitchHostView.setVisibility(View.GONE);
		}
		
	}

	@ClickResponder(id = R.id.login_tv_findpwd)
	protected void onFindPwdClick(View v) {
		NV.o(this, "me.garsavio.GarsavioIntent.ACTION_FORGET_PASS", new Object[0]);
	}

	@ClickResponder(id = R.id.login_tv_login)
	protected void onLoginClick(View v) {
		// The phone format is checked before the password, so a bad number is reported even when
		// the password is also empty. Only when both checks pass are the typed values sent to
		// login.
		if (!IdentityCardValidator.isCellphoneValid(mUsernameEdit.getText().toString())) {
			showToast("请输入11位手机号");
		} else if (TextUtils.isEmpty(mPasswordEdit.getText().toString())) {
			showToast("请输入密码");
		} else {
			login(mUsernameEdit.getText().toString(), mPasswordEdit.getText().toString(), this);
		}
	}

	/**
	 * Routing takes the first matching account state: card binding first, then update-info or
	 * doctor selection to the VIP-bound screen, then active or expired VIP to home. An account in
	 * none of these states opens nothing, but still gets the push client id update and the launch
	 * data request before finishing.
	 */
	protected void onLoginSucceeded() {
		UserAccount user = UserAccount.getUser(getApplicationContext());
		Intent intent = new Intent("login_succeed");
		// The broadcast goes through LocalBroadcastManager, so only receivers inside this app
		// process get it.
		LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
		if (user.isFamilyDocBindCard()) {
			gotoBindVipActivity();
		} else if (user.isNeedUpdateInfo()) {
			gotoVipBoundActivity();
		} else if (user.isFamilyDocSelectorDoc()) {
			gotoVipBoundActivity();
		} else if (user.isFamilyDocVip()) {
			gotoMainActivity();
		} else if (user.isFamilyDocVipExpired()){
			gotoMainActivity();
		}
		String clientId = GetuiPushReceiver.getClientId(this);
		GetuiPushReceiver.updateClientid(this, clientId, 1, null);
		LaunchRequestManager manager = new LaunchRequestManager();
		manager.getRemoteData(this, null);		
		finish();
	}

	@BroadcastResponder(action = "login_succeed")
	public void onLoginSuccess(Context context, Intent intent) {
		finish();
	}

	@ClickResponder(id = R.id.login_tv_register)
	protected void onRegisterClick(View v) {
		// The typed username and password are passed under k2 and k3, the same keys this activity
		// reads its own defaults from.
		NV.o(this, "me.garsavio.GarsavioIntent.ACTION_REGISTER", "k2", this.mUsernameEdit.getText().toString(), "k3", this.mPasswordEdit.getText().toString());
	}
	
	@ClickResponder(id = R.id.login_tv_switch_host)
	protected void onSwitchHostClick(View v) {
		NV.o(this, TestSettingActivity.class, new Object[0]);
	}

	@Override
	protected void parseExtras() {
		super.parseExtras();
		// Empty or absent defaults leave the edit fields as they are.
		if (!TextUtils.isEmpty(mDefUsername)) {
			mUsernameEdit.setText(mDefUsername);
		}
		if (!TextUtils.isEmpty(mDefPassword)) {
			mPasswordEdit.setText(mDefPassword);
		}
	}
}
