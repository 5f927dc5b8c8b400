/*
 * Adapts Weixin helper callbacks to the caller's LoginCallback. A failure is reported with the
 * helper's message, or with a fixed one when that message is empty. A successful return fills the
 * account's portrait, nickname and credentials, signals onLoginGarsavioStart, then starts an
 * AuthManager login as WEIXIN_ACCOUNT with isRetry set.
 */
package me.garsavio.auth;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import me.garsavio.auth.callback.LoginCallback;
import me.garsavio.auth.response.HttpResponse;
import me.garsavio.weixinhelper.WeixinLoginCallback;

import org.json.JSONObject;

final class WeixinLoginListener implements WeixinLoginCallback {

    final Account account;
    final LoginCallback listener;
    final FragmentActivity activity;
    final String deviceToken;

    WeixinLoginListener(Account account, LoginCallback listener, FragmentActivity activity,
                        String deviceToken) {
        this.account = account;
        this.listener = listener;
        this.activity = activity;
        this.deviceToken = deviceToken;
    }

    @Override
    public final void onWeixinLoginFailed(String msg) {
        this.listener.onAuthTaskReturn(new HttpResponse(TextUtils.isEmpty(msg)?"微信登录失败，请重试":msg));
    }

    @Override
    public final void onWeixinLoginReturn(String accessToken, String uid, String portrait, String screenName) {
        String usernameStr = "@wx@" + uid;
        // The password is JSON text built from portrait and screenName, each quoted as a JSON
        // string; the username is uid with a fixed prefix.
        String passwordStr = "{\"figure\":" + JSONObject.quote(portrait) + ", "
                + "\"nickname\":" + JSONObject.quote(screenName) + ", "
                + "\"access_token\":" + "\"???\"" + ", "
                + "\"sign\":\"\"}";

        // JSONObject.quote escapes quotes and backslashes, so odd names keep the password valid
        // JSON. For example, portrait p and screen name n give a password starting {"figure":"p",
        // "nickname":"n", and a name containing a quote gets a backslash before it.
        this.account.setPortraitUrl(portrait);
        this.account.setUsername(usernameStr);
        this.account.setPassword(passwordStr);
        this.account.setNickname(screenName);
        this.listener.onLoginGarsavioStart();
        AuthManager.login(this.activity, this.account, this.deviceToken, true, AccountType.WEIXIN_ACCOUNT, this.listener);
    }
}
