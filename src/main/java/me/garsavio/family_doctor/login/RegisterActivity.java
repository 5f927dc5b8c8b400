/*
 * Registers an account with a phone number, verification code and password, then signs the new
 * account in. onResendCode validates the phone, posts a send-code request and starts a countdown
 * that disables the send-code view. The action-bar submit button leads to onRegisterClick, whose
 * checks must pass before register sends a RegisterActivateRequest with a callback carrying the
 * phone and password. Signing in then mirrors the login screen: broadcast login_succeed, route by
 * account state, refresh push and launch data, and finish.
 */
package me.garsavio.family_doctor.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.auth.AuthManager;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.base.activity.CommonWebViewActivity40;
import me.garsavio.auth.callback.AuthTaskCallback;
import me.garsavio.auth.response.HttpResponse;
import me.garsavio.utils.validation.IdentityCardValidator;
import me.garsavio.common.utils.DeviceInfo;
import me.garsavio.common.utils.DisplayUtils;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.common.LaunchRequestManager;
import me.garsavio.family_doctor.getui.GetuiPushReceiver;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.http.HttpMethod;
import me.garsavio.model.account.UserAccount;
import me.garsavio.model.network.operations.ApiRequest;

@ContentView(id = R.layout.activity_register)
public class RegisterActivity extends CYSupportNetworkActivity implements AuthTaskCallback {

	@ViewBinding(id = R.id.register_cb_terms)
	CheckBox mCheckbox;

	@ViewBinding(id = R.id.register_et_pwd)
	EditText mPasswordEdit;
	@ViewBinding(id = R.id.register_et_code)
	TextView mSendCodeView;
	@ViewBinding(id = R.id.register_et_phone)
	EditText mUsernameView;
	@ViewBinding(id = R.id.register_et_verification_code)
	EditText mVerificationCodeView;
	/**
	 * Seconds left on the resend countdown, starting at MAX_COUNTDOWN (60). The countdown runs
	 * through the CountDownRunnable that countDown posts.
	 */
	int mCountSecs = MAX_COUNTDOWN;
	/**
	 * Dialog tags: onAuthTaskReturn and onLoginSucceeded dismiss by LOGIN_DIALOG, while register
	 * shows its dialog under REGISTER_DIALOG.
	 */
	protected static final String LOGIN_DIALOG = "login";
	private static final String REGISTER_DIALOG = "register";
	private static final int MAX_COUNTDOWN = 60;

	private void gotoBindVipActivity() {
		NV.o(this, "me.garsavio.GarsavioIntent.ACTION_FAMILY_DOCTOR_VIP_BINDING", new Object[0]);
	}

	private void gotoMainActivity() {
		NV.o(this, "me.garsavio.GarsavioIntent.ACTION_HOME", new Object[0]);
	}

	private void gotoVipBoundActivity() {
		NV.o(this, "me.garsavio.GarsavioIntent.ACTION_FAMILY_DOCTOR_VIP_BOUND", new Object[0]);
	}

	private void register() {
		showDialog(R.string.registering_hint, REGISTER_DIALOG);
		String pwd = mPasswordEdit.getText().toString();
		String phone = mUsernameView.getText().toString();
		String verificationCode = mVerificationCodeView.getText().toString();
		
		// The callback gets the phone and password captured here, so editing the fields afterwards
		// does not change what it receives.
		RegisterActivateRequest request = new RegisterActivateRequest(phone, pwd, verificationCode, 
			new RegisterResultCallback(this, phone, pwd));
		request.sendOperation(getScheduler());
	}

	protected void countDown() {
		// The send-code view is made unclickable first, so a repeated tap cannot start a second
		// countdown. The first tick then runs 1000 ms later on the safe handler.
		mSendCodeView.setClickable(false);
		getSafeHandler().postDelayed(new CountDownRunnable(this), 1000);
	}

	/**
	 * Unlike the login screen's login, this version shows no progress dialog before calling
	 * AuthManager.login.
	 */
	protected void login(String username, String password, AuthTaskCallback callback) {
		UserAccount user = UserAccount.getUser(getApplicationContext());
		user.setUsername(username);
		user.setPassword(password);
		AuthManager.login(this, user, DeviceInfo.getInstance(getApplicationContext()).getDeviceId(), true, callback);
	}
	
	/**
	 * On success the result is set first, because onLoginSucceeded already finishes; failure shows
	 * the server message.
	 */
	@Override
	public void onAuthTaskReturn(HttpResponse response) {
		dismissDialog(LOGIN_DIALOG);
		if (response.isStatusOK()) {
			setResult(Activity.RESULT_OK);
			onLoginSucceeded();
			finish();
		} else {
			showToast(response.getErrorMsg());
		}
	}

	@Override
	public void onBackPressed() {
		DisplayUtils.hideSoftInput(this);
        super.onBackPressed();
    }

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		// Focus goes to the phone field first. The action bar's right item becomes a visible
		// submit button whose listener is given this activity.
		mUsernameView.setFocusable(true);
		mUsernameView.setFocusableInTouchMode(true);
		mUsernameView.requestFocus();
		setTitle(R.string.register_title);
		TextView rightNavi = getCYSupportActionBar().getRightNavi();
		rightNavi.setText(R.string.submit);
		rightNavi.setVisibility(View.VISIBLE);
		rightNavi.setOnClickListener(new RegisterButtonClickListener(this));
	}

	protected void onLoginSucceeded() {
		UserAccount user = UserAccount.getUser(getApplicationContext());
		// Closes the dialog tagged LOGIN_DIALOG before broadcasting; routing and finishing then
		// follow the same order as on the login screen.
		dismissDialog(LOGIN_DIALOG);
		Intent intent = new Intent("login_succeed");
		LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
		if (user.isFamilyDocBindCard()) {
			gotoBindVipActivity();
		}
		else if (user.isNeedUpdateInfo()) {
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

	protected void onRegisterClick() {
		// Checks run in order: phone, verification code, password, terms box. The first failure
		// shows its toast and nothing is sent; for example, a valid phone with an invalid code
		// reports only the code error.
		if (!IdentityCardValidator.isCellphoneValid(mUsernameView.getText().toString())) {
			showToast(R.string.register_username_err);
		} else if (!IdentityCardValidator.isVerifyCodeValid(mVerificationCodeView.getText().toString())) {
			showToast(R.string.register_verify_code_err);
		} else if (!IdentityCardValidator.isPasswordValid(mPasswordEdit.getText().toString())) {
			showToast(R.string.register_password_err);
		} else if (!mCheckbox.isChecked()) {
			showToast(R.string.register_terms_err);
		} else {
			register();
		}
	}

	@ClickResponder(id = R.id.register_et_code)
	protected void onResendCode(View v) {
		String phone = mUsernameView.getText().toString();
		if (!IdentityCardValidator.isCellphoneValid(phone)) {
			showToast(R.string.register_username_err);
		} else {
			// The countdown starts as soon as the request is queued, without waiting for the
			// server's reply.
			sendCode(phone);
			countDown();
		}
	}

	@ClickResponder(id = R.id.register_tv_terms)
	protected void onTermsClick(View v) {
		// Opens the statement page in the shared web view, with the path passed under z5 and the
		// title under z6.
		NV.o(this, CommonWebViewActivity40.class, "z5", "/webapp/statement/", "z6","声明");
	}

	protected void sendCode(String phone) {
		// Posts the phone as a name-value pair array; the reply goes to an ActivateCodeCallback
		// holding this activity.
		ApiRequest request = new ApiRequest("/api/accounts/send_activate_code/", ApiResponse.class,
            new String[]{"phone", phone}, HttpMethod.POST, new ActivateCodeCallback(this));
        request.sendOperation(getScheduler());
	}
}
