/*
 * Static entry points for phone registration, verification, password recovery and login. Each
 * validating method checks its input and returns an ErrorCode value at once. If the input passes,
 * it starts a request task and returns 0, and the task's result reaches the supplied callback
 * later; a nonzero return means nothing was started. Social logins give a provider helper a
 * listener that turns the provider's uid and token into account credentials and then calls login.
 * The last successful login time is kept in private SharedPreferences named after this class:
 * setLastLoggedInTime writes it and autoLogin reads it to skip logins within 48 hours.
 */
package me.garsavio.auth;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import me.garsavio.auth.request.ActivationTask;
import me.garsavio.auth.request.BindPhoneTask;
import me.garsavio.auth.request.CheckRegisteredRequest;
import me.garsavio.auth.request.ConfirmVerifyCodeRequest;
import me.garsavio.auth.request.ForgetPasswordTask;
import me.garsavio.auth.request.LoginTask;
import me.garsavio.auth.request.NewActivationTask;
import me.garsavio.auth.request.NewRegisterTask;
import me.garsavio.auth.request.QuickRegisterTask;
import me.garsavio.auth.request.RegisterTask;
import me.garsavio.auth.request.RetryAuthTask;
import me.garsavio.auth.request.SendPhoneCodeRequest;
import me.garsavio.auth.util.AuthUtils;
import me.garsavio.auth.util.AuthValidator;
import me.garsavio.auth.callback.AuthTaskCallback;
import me.garsavio.auth.callback.LoginCallback;
import me.garsavio.qq.QQHelper;
import me.garsavio.weibohelper.WeiboHelper;
import me.garsavio.weixinhelper.WeixinHelper;

@SuppressWarnings("unused")
public class AuthManager {

	/**
	 * AUTO_LOGIN is broadcast by AutoLoginCallback on success. AUTO_LOGOUT is broadcast by it on
	 * failure, and by autoLogin when a changed device has no usable stored credentials.
	 */
	public static final String ACTION_AUTO_LOGIN = "me.garsavio.cyauth.auth.CYAuth.ACTION_AUTO_LOGIN";
	public static final String ACTION_AUTO_LOGOUT = "me.garsavio.cyauth.auth.CYAuth.ACTION_AUTO_LOGOUT";
	/**
	 * The action SmsSentReceiver filters on; fastRegister registers that receiver for it before
	 * sending its SMS.
	 */
	public static final String ACTION_SMS_SENT = "me.garsavio.cyauth.auth.CYAuth.ACTION_SMS_SENT";
	public static final int REQCODE_SMS_SENT = 49;
	public static String API_VERSION = "1.0.0";
	public static int APP_ID = 0;
	public static String APP_NAME = "";
	public static String APP_VERSION = "1.0.0";
	public static String VENDOR = "garsavio";
	/**
	 * Preference key holding the last successful login time in milliseconds, as written by
	 * setLastLoggedInTime.
	 */
	private static final String KEY_LAST_LOGIN = "me.garsavio.cyauth.auth.CYAuth.KEY_LAST_LOGIN";
	/**
	 * Server host stored by setHost and returned by getHost; null until setHost is called.
	 */
	private static String sHost = null;


	/**
	 * An invalid number returns CODE_INVALID_USERNAME, and then no task exists, so the callback is
	 * never invoked. newVerifyCodeCategory goes to the task unchanged.
	 */
	public static int sendVerifyCode(Context context, int newVerifyCodeCategory, String mobile,
                                     AuthTaskCallback callback) {
		int errorCode = 0;
		if (!AuthValidator.isCellphoneValid(mobile))
			errorCode = ErrorCode.CODE_INVALID_USERNAME;
		else {
			SendPhoneCodeRequest task = new SendPhoneCodeRequest(context, newVerifyCodeCategory, callback);
			task.execute(mobile);
		}
		return errorCode;
	}

	/**
	 * Only the number is validated here; the SMS code is passed unchecked, after the number, to
	 * ConfirmVerifyCodeRequest.
	 */
	public static int verifyPhone(Context context, String mobile, String smsVerifyCode,
                                  AuthTaskCallback callback) {
		int errorCode = 0;
		if (!AuthValidator.isCellphoneValid(mobile))
			errorCode = ErrorCode.CODE_INVALID_USERNAME;
		else {
			ConfirmVerifyCodeRequest task = new ConfirmVerifyCodeRequest(context, callback);
			task.execute(mobile, smsVerifyCode);
		}
		return errorCode;
	}

	/**
	 * Same pattern as above: a valid number starts CheckRegisteredRequest, otherwise
	 * CODE_INVALID_USERNAME with no request.
	 */
	public static int verifyIsRegistered(Context context, String mobile, AuthTaskCallback callback) {
		int errorCode = 0;
		if (!AuthValidator.isCellphoneValid(mobile))
			errorCode = ErrorCode.CODE_INVALID_USERNAME;
		else {
			CheckRegisteredRequest task = new CheckRegisteredRequest(context, callback);
			task.execute(mobile);
		}
		return errorCode;
	}

    /**
     * Logs in again in the background with the account's stored credentials. The outcome arrives
     * as a local broadcast from AutoLoginCallback, not through a caller callback, and every path
     * returns CODE_OK.
     */
    public static int autoLogin(Context context, Account account, String deviceToken,
                                int accountType, boolean deviceChanged) {
        // 172800000 ms is 48 hours. For example, a last login 47 hours ago on the same device
        // returns at once with no request, while a changed device always proceeds. A missing
        // timestamp reads as 0, so the first call proceeds.
        if (!deviceChanged && System.currentTimeMillis() - getLastLoggedInTime(context) < 172800000)
            return ErrorCode.CODE_OK;

		// The callback keeps the application context, which outlives the caller's activity, for
		// its broadcasts and preference write.
		Context appCtx = context.getApplicationContext();
		String username = account.getUsername();
		String password = account.getPassword();
		// All three values must be non-empty to retry. If any is missing, a changed device gets a
		// logout broadcast; an unchanged device past 48 hours gets nothing.
		if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(deviceToken)) {
            RetryAuthTask task = new RetryAuthTask(context, new AutoLoginCallback(appCtx));
			task.setUser(account);
			task.setAccountType(accountType);
			// The second argument is the retry flag, in the same "1"/"0" string form that login
			// uses, here set to "0".
			task.execute(deviceToken, "0");
		} else if (deviceChanged) {
			LocalBroadcastManager.getInstance(appCtx).sendBroadcast(new Intent(ACTION_AUTO_LOGOUT));
		}

        return ErrorCode.CODE_OK;
	}

	/**
	 * Validated like verifyPhone, but the number and SMS code go to ActivationTask; newActivate
	 * differs only in using NewActivationTask.
	 */
	public static int activate(Context context, String mobile, String smsVerifyCode,
                               AuthTaskCallback listener) {
		int errorCode = 0;
		if (!AuthValidator.isCellphoneValid(mobile))
			errorCode = ErrorCode.CODE_INVALID_USERNAME;
		else {
			ActivationTask task = new ActivationTask(context, listener);
			task.execute(mobile, smsVerifyCode);
		}
		return errorCode;
	}

	/**
	 * Only the number is sent; an invalid one returns CODE_INVALID_USERNAME and no task is
	 * created.
	 */
	public static int bindPhone(Context context, String mobile, AuthTaskCallback callback) {
		int errorCode = 0;
		if (!AuthValidator.isCellphoneValid(mobile))
			errorCode = ErrorCode.CODE_INVALID_USERNAME;
		else {
			BindPhoneTask task = new BindPhoneTask(context, callback);
			task.execute(mobile);
		}
		return errorCode;
	}

	/**
	 * Empty content yields CODE_INVALID_TOKEN. Otherwise the token that AuthUtils.getRegToken
	 * extracts from content, followed by the SMS receiver number, is sent to QuickRegisterTask.
	 */
	public static int checkFastRegisterResult(Context context, String content, AuthTaskCallback listener) {
		int errorCode = 0;
		if (TextUtils.isEmpty(content)) {
			errorCode = ErrorCode.CODE_INVALID_TOKEN;
		} else {
			String deviceToken = AuthUtils.getRegToken(content);
			String mobile = AuthUtils.getSMSRegisterReceiverNumber(context);
			QuickRegisterTask task = new QuickRegisterTask(context, listener);
			task.execute(deviceToken, mobile);
		}
		return errorCode;
	}

	/**
	 * Here the mobile is only checked for emptiness, not validated as a cellphone number, and an
	 * empty one is reported as CODE_INVALID_TOKEN.
	 */
	public static int fastRegister(Context context, String mobile, AuthTaskCallback callback) {
		int errorCode = 0;
		if (TextUtils.isEmpty(mobile))
			errorCode = ErrorCode.CODE_INVALID_TOKEN;
		else {
			// The receiver is registered before the SMS goes out, so it is in place when the
			// sent-status broadcast arrives. It unregisters itself on its first matching
			// broadcast, so each call registers a fresh one.
			SmsSentReceiver listener = new SmsSentReceiver(context, callback);
			IntentFilter filter = new IntentFilter();
			filter.addAction(ACTION_SMS_SENT);
			context.registerReceiver(listener, filter);
			AuthUtils.sendFastRegSMS(context, mobile);
		}
		return errorCode;
	}

	/**
	 * An invalid number returns CODE_INVALID_USERNAME; a valid one is sent to ForgetPasswordTask.
	 */
	public static int findPassword(Context context, String mobile, AuthTaskCallback callback) {
		int errorCode = 0;
		if (!AuthValidator.isCellphoneValid(mobile))
			errorCode = ErrorCode.CODE_INVALID_USERNAME;
		else {
			ForgetPasswordTask task = new ForgetPasswordTask(context, callback);
			task.execute(mobile);
		}
		return errorCode;
	}

	public static String getHost() {
		return sHost;
	}

	/**
	 * Returns 0 when nothing was stored, which makes autoLogin's elapsed time large enough to
	 * always proceed.
	 */
	private static long getLastLoggedInTime(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(AuthManager.class.getCanonicalName(),
				Context.MODE_PRIVATE);
		return prefs.getLong(KEY_LAST_LOGIN, 0);
	}

	/**
	 * Logs in as GARSAVIO_ACCOUNT; repeatable is passed on as isRetry.
	 */
	public static int login(Context context, Account account, String deviceToken,
                            boolean repeatable, AuthTaskCallback listener) {
        return login(context, account, deviceToken, repeatable, AccountType.GARSAVIO_ACCOUNT, listener);
    }

    /**
     * Checks username, then password, then device token, returning the first failing code without
     * starting a task. For example, an empty username together with an empty token yields
     * CODE_INVALID_USERNAME.
     */
    public static int login(Context context, Account account, String deviceToken,
                            boolean isRetry, int accountType, AuthTaskCallback listener) {
        String username = account.getUsername();
        String password = account.getPassword();
        if (TextUtils.isEmpty(username))
            return ErrorCode.CODE_INVALID_USERNAME;
        else if (TextUtils.isEmpty(password))
            return ErrorCode.CODE_INVALID_PASSWORD;
        else if (TextUtils.isEmpty(deviceToken))
            return ErrorCode.CODE_INVALID_TOKEN;
        Context appCtx = context.getApplicationContext();

        // Wrapping the listener is what feeds autoLogin's 48-hour check; the caller still receives
        // every response.
        LoginTask task = new me.garsavio.auth.request.LoginTask(context, new AuthCallbackWrapper(appCtx,
                listener));
        task.setUser(account);
        task.setAccountType(accountType);
        task.execute(deviceToken, isRetry ? "1" : "0");
        return ErrorCode.CODE_OK;
    }

	/**
	 * Finds the Meizu helper by reflection and calls its static login, so this works only when
	 * that class is present at runtime. Any lookup or invocation failure is printed and returned
	 * as CODE_INVALID_MEIZU_LOGIN. The handler is bound to the activity's main looper.
	 */
	public static int loginByMeizu(FragmentActivity act, Account account, String str,
                                   @NonNull final LoginCallback listener) {
        try {
            Class c = Class.forName("me.garsavio.meizuhelper.MeizuHelper");
            Method method = c.getMethod("login", FragmentActivity.class, Handler.class);
            method.setAccessible(true);
            method.invoke(null, act, new MeizuLoginHandler(act.getMainLooper(), account, listener, act, str));

            return ErrorCode.CODE_OK;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return ErrorCode.CODE_INVALID_MEIZU_LOGIN;
	}

	public static int loginByTencent(FragmentActivity act, Account account, String str,
                                     @NonNull final LoginCallback listener) {
		// QQHelper.login results 0 and 1 both map to CODE_OK; any other value maps to
		// CODE_UNKNOWN_ERROR.
		int result = QQHelper.login(act, new QqLoginListener(account, listener, act, str));
        return (result == 1 || result == 0)?
                ErrorCode.CODE_OK : ErrorCode.CODE_UNKNOWN_ERROR;
	}

	/**
	 * Login via Weixin.
	 *
	 * @param act      The activity context from which the login screen is started.
	 * @param listener Callback called when the login has been finished.
	 */
	public static int loginByWechat(FragmentActivity act, Account account, String str,
                                    @NonNull final LoginCallback listener) {
        // WeixinHelper.login's result is returned as is, without the mapping used for QQ.
        return WeixinHelper.login(act, new WeixinLoginListener(account, listener, act, str));
	}

	public static int loginByWeibo(FragmentActivity act, Account account, String str,
                                   @NonNull final LoginCallback listener) {
        // Weibo's outcome reaches the caller only through the listener; this method always returns
        // CODE_OK.
        WeiboHelper.login(act, new WeiboLoginListener(account, listener, act, str));
        return ErrorCode.CODE_OK;
	}

	public static void logout(Context context) {
		// Only the QQ helper is logged out here; the stored last login time is left in place.
		QQHelper.logout(context);
	}

	public static int newActivate(Context context, String mobile, String smsVerifyCode,
                                  AuthTaskCallback listener) {
		int errorCode = 0;
		if (!AuthValidator.isCellphoneValid(mobile))
			errorCode = ErrorCode.CODE_INVALID_USERNAME;
		else {
			NewActivationTask task = new NewActivationTask(context, listener);
			task.execute(mobile, smsVerifyCode);
		}
		return errorCode;
	}

	/**
	 * @param context Context
	 * @param mobile 手机号
	 * @param password 密码
	 * @param smsCode 短信验证码
	 * @param listener 回调
	 */
	public static int newRegister(Context context, String mobile, String password,
                                  String smsCode, AuthTaskCallback listener) {
		// The number is checked before the password, so when both are invalid the result is
		// CODE_INVALID_USERNAME. The SMS code is not checked.
		int errorCode = 0;
		if (!AuthValidator.isCellphoneValid(mobile))
			errorCode = ErrorCode.CODE_INVALID_USERNAME;
		else if (!AuthValidator.isPasswordValid(password))
			errorCode = ErrorCode.CODE_INVALID_PASSWORD;
		else {
			NewRegisterTask task = new NewRegisterTask(context, listener);
			task.execute(mobile, password, smsCode);
		}
		return errorCode;
	}

	/**
	 * Same checks and order as newRegister, but without an SMS code.
	 */
	public static int register(Context context, String mobile, String password, AuthTaskCallback listener) {
		int errorCode = 0;
		if (!AuthValidator.isCellphoneValid(mobile))
			errorCode = ErrorCode.CODE_INVALID_USERNAME;
		else if (!AuthValidator.isPasswordValid(password))
			errorCode = ErrorCode.CODE_INVALID_PASSWORD;
		else {
			RegisterTask task = new RegisterTask(context, listener);
			task.execute(mobile, password);
		}
		return errorCode;
	}

	public static void setHost(final String host) {
		sHost = host;
	}

	/**
	 * Called after successful responses by AuthCallbackWrapper and AutoLoginCallback. apply()
	 * writes asynchronously and replaces any earlier value.
	 */
	static void setLastLoggedInTime(Context context, long time) {
		SharedPreferences prefs = context.getSharedPreferences(AuthManager.class.getCanonicalName(),
				Context.MODE_PRIVATE);
		if (prefs.contains(KEY_LAST_LOGIN))
			prefs.edit().remove(KEY_LAST_LOGIN);
		prefs.edit().putLong(KEY_LAST_LOGIN, time).apply();
	}
}
