/*
 * Receives the Meizu helper's result on the main looper. On a token it fills the account's
 * credentials and starts an account login; otherwise it reports failure to the caller through the
 * same listener.
 */
package me.garsavio.auth;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.FragmentActivity;

import me.garsavio.auth.callback.LoginCallback;
import me.garsavio.auth.response.HttpResponse;

final class MeizuLoginHandler extends Handler {

    final Account account;
    final LoginCallback listener;
    final FragmentActivity activity;
    final String deviceToken;

    MeizuLoginHandler(Looper looper, Account account, LoginCallback listener,
                      FragmentActivity activity, String deviceToken) {
        super(looper);
        this.account = account;
        this.listener = listener;
        this.activity = activity;
        this.deviceToken = deviceToken;
    }


    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Success needs what equal to 0 and a String obj. Any other message, including a null or
        // non-String obj, ends in a failure response with a fixed message.
        if (msg.what == 0 && msg.obj != null && msg.obj instanceof String) {
            String accessToken = (String) msg.obj;
            // The username is a fixed value carrying no uid, unlike the other providers. The token
            // is carried in the password behind the OAuth2.0@@ prefix, and login runs as
            // MEIZU_ACCOUNT with isRetry set.
            this.account.setUsername("@meizu@null");
            this.account.setPassword("OAuth2.0@@" + accessToken);
            this.listener.onLoginGarsavioStart();
            AuthManager.login(this.activity, this.account, this.deviceToken, true, AccountType.MEIZU_ACCOUNT,
                    this.listener);
            return;
        }
        this.listener.onAuthTaskReturn(new HttpResponse("魅族登录失败，请重试"));
    }
}
