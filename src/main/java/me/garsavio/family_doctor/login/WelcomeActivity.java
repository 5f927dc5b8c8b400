/*
 * Start screen that decides where the app goes next. If the guide flag is unset, it finishes and
 * hands GuideActivity to NV.o. Otherwise it shows the debug and test badges and, on a preinstalled
 * build, may first ask for consent; it then broadcasts app initialization and posts LoginRunnable
 * after a short delay. login signs in with the stored username and password. Success routes by the
 * account's family-doctor state, failure returns to the login screen, and both paths update the
 * push client id.
 */
package me.garsavio.family_doctor.login;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Utils.PreferenceUtils;
import me.garsavio.auth.AuthManager;
import me.garsavio.base.activity.CYDoctorNetworkActivity40;
import me.garsavio.common.utils.DeviceInfo;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.common.AppFlagPrefs;
import me.garsavio.family_doctor.common.LaunchRequestManager;
import me.garsavio.family_doctor.getui.GetuiPushReceiver;
import me.garsavio.family_doctor.healtharchive.HealthConditionActivity;
import me.garsavio.family_doctor.healtharchive.HealthProfileActivity;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.FullScreen;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.account.UserAccount;
import me.garsavio.model.app.GarsavioApp;

import org.json.JSONArray;

@FullScreen
@ContentView(id = R.layout.activity_welcome)
public class WelcomeActivity extends CYDoctorNetworkActivity40 {

	public static final String WELCOME_ACTIVITY = "WelcomeActivity";

	@ViewBinding(id = R.id.welcome_debug_icon)
	ImageView mDebugIcon;

	@ViewBinding(id = R.id.welcome_test_icon)
	ImageView mTestIcon;

	/**
	 * Delay before LoginRunnable runs: 200 ms in debug builds and 1000 ms otherwise.
	 */
	private static int WAIT_TIME = (GarsavioApp.DEBUG ? 200 : 1000);

	private void gotoBindVipActivity() {
		NV.o(this, "me.garsavio.GarsavioIntent.ACTION_FAMILY_DOCTOR_VIP_BINDING");
	}

	private void gotoHealthConditionActivity() {
		NV.o(this, HealthConditionActivity.class, "activity_from",
				WelcomeActivity.WELCOME_ACTIVITY);
	}

	private void gotoHealthProfileActivity() {
		NV.o(this, HealthProfileActivity.class, "activity_from",
				WelcomeActivity.WELCOME_ACTIVITY);
	}

	private void gotoLoginActivity() {
		NV.o(this, "me.garsavio.GarsavioIntent.ACTION_LOGIN");
		// This path finishes the welcome screen itself; on the success path, onLoginSucceed calls
		// finish after choosing a route.
		this.finish();
	}

	private void gotoMainActivity() {
		NV.o(this, "me.garsavio.GarsavioIntent.ACTION_HOME");
	}

	private void gotoVipBoundActivity() {
		NV.o(this, "me.garsavio.GarsavioIntent.ACTION_FAMILY_DOCTOR_VIP_BOUND");
	}

	/**
	 * The debug icon shows only when GarsavioApp.DEBUG is set. The test icon shows only when
	 * R.bool.on_test is true.
	 */
	private void indicateDebugAndTestMode() {
		if (GarsavioApp.DEBUG) {
			mDebugIcon.setVisibility(View.VISIBLE);
		} else {
			mDebugIcon.setVisibility(View.GONE);
		}
		if (getResources().getBoolean(R.bool.on_test)) {
			mTestIcon.setVisibility(View.VISIBLE);
		} else {
			mTestIcon.setVisibility(View.GONE);
		}
	}

	final void initAppAndOpenGPRSAndWaitSeconds() {
		LocalBroadcastManager.getInstance(this)
				.sendBroadcast(new Intent("me.garsavio.GarsavioApp.ACTION_APP_INIT"));
		// LoginRunnable is posted to the main looper only after the init broadcast has been sent,
		// and it runs WAIT_TIME ms later.
		new Handler(getMainLooper()).postDelayed(new LoginRunnable(this), WAIT_TIME);
	}

	private void loadLaunchRequest() {
		// The null callback means the result of this request is not reported back to this screen.
		new LaunchRequestManager().getRemoteData(getApplicationContext(), null);
	}

	final void login() {
		UserAccount user = UserAccount.getUser(this);
		// Both the stored username and the stored password must be non-empty for an automatic
		// login; otherwise the user goes straight to the login screen.
		if (!TextUtils.isEmpty(user.getUsername())
				&& !TextUtils.isEmpty(user.getPassword())) {
			AuthManager.login(this, user, DeviceInfo.getInstance(
					getApplicationContext()).getDeviceId(), true,
					new LoginAuthCallback(this));
		} else {
			gotoLoginActivity();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// finish only marks the activity for closing, so the call after it still runs with this
		// activity as its context.
		if (!AppFlagPrefs.getGuideFlag(this)) {
			this.finish();
			NV.o(this, GuideActivity.class);
		} else {
			indicateDebugAndTestMode();
			JSONArray l = new JSONArray();
			l.toString();

			// Posted on the branch that gets past the guide check; it runs 200 ms later, whether
			// or not the consent dialog is shown.
			new Handler(getMainLooper()).postDelayed(new ScreenMetricsRunnable(this), 200);

			// The consent dialog appears only on preinstalled builds, and only while the YUZHUANG
			// preference (default false) is unset; every other launch goes straight to
			// initialization.
			if (getResources().getBoolean(R.bool.is_preinstalled)
					&& !PreferenceUtils.get(
							getApplicationContext(),
							"me.garsavio.GarsavioDoctor.Activities.WelcomeActivity.YUZHUANG",
							false)) {
				// The dialog's custom view holds a single "don't remind again" checkbox, which is
				// handed to AgreeClickListener together with this activity.
				LinearLayout v = new LinearLayout(this);
				CheckBox box = new CheckBox(this);
				box.setText("不再提示");
				box.setTextColor(getResources().getColor(android.R.color.white));
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				params.leftMargin = getResources().getDimensionPixelSize(
						R.dimen.margin20);
				box.setLayoutParams(params);
				v.addView(box);

				// setCancelable(false) stops the back key from dismissing the dialog, so the user
				// has to pick one of the two buttons.
				new AlertDialog.Builder(this)
						.setTitle("系统提示")
						.setMessage(
								"欢迎使用晴天健康客户端软件，客户端完全免费，在使用过程中会定位您的地址位置；产生流量费，流量费请咨询当地运营商，是否允许建立连接？")
						.setView(v).setPositiveButton("确定", new AgreeClickListener(this, box))
						.setNegativeButton("取消", new WelcomeExitClickListener(this))
						.setOnCancelListener(new WelcomeCancelListener(this))
						.setCancelable(false).show();
			} else {
				initAppAndOpenGPRSAndWaitSeconds();
			}
		}
	}

	protected void onLoginFailed(String msg) {
		showToast(msg);
		// Failure passes 0 here, where onLoginSucceed passes 1.
		GetuiPushReceiver.updateClientid(this, GetuiPushReceiver.getClientId(this), 0, null);
		gotoLoginActivity();
	}

	protected void onLoginSucceed() {
		loadLaunchRequest();

		UserAccount user = UserAccount.getUser(this);

		// The checks run in this order, and the first one that is true decides the route. VIP and
		// expired VIP both go home, and a personal record or archive still to create goes to the
		// bound screen. If none is true, nothing is opened, yet the activity still finishes below.
		if (user.isFamilyDocBindCard()) {
			gotoBindVipActivity();
		} else if (user.isFamilyDocSelectorDoc()) {
			gotoVipBoundActivity();
		} else if (user.isFamilyDocVip()) {
			gotoMainActivity();
		} else if (user.isFamilyDocVipExpired()) {
			gotoMainActivity();
		} else if (user.isFamilyDocPersonalRecordToCreate()) {
			gotoVipBoundActivity();
		} else if (user.isFamilyDocPersonalArchiveToCreate()) {
			gotoVipBoundActivity();
		}

		GetuiPushReceiver.updateClientid(this, GetuiPushReceiver.getClientId(this), 1, null);
		// Runs on every success path, including when no route matched.
		finish();
	}
}
