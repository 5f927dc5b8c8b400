/*
 * Adapts Weibo helper callbacks to the caller's LoginCallback. Failure becomes an error response
 * with a fixed message. A successful return stores the screen name as nickname, puts the uid
 * behind "@sina@" as username and the token behind "OAuth2.0@@" as password. It then signals
 * onLoginGarsavioStart and starts an AuthManager login as SINA_ACCOUNT with isRetry set.
 */
package me.garsavio.auth;

import android.support.v4.app.FragmentActivity;

import me.garsavio.auth.callback.LoginCallback;
import me.garsavio.auth.response.HttpResponse;
import me.garsavio.weibohelper.WeiboLoginCallback;

final class WeiboLoginListener implements WeiboLoginCallback {

    final Account account;
    final LoginCallback listener;
    final FragmentActivity activity;
    final String deviceToken;

    WeiboLoginListener(Account account, LoginCallback listener, FragmentActivity activity,
                       String deviceToken) {
        this.account = account;
        this.listener = listener;
        this.activity = activity;
        this.deviceToken = deviceToken;
    }

    @Override
    public final void onWeiboLoginFailed() {
        this.listener.onAuthTaskReturn(new HttpResponse("微博登录失败，请重试"));
    }

    @Override
    public final void onWeiboLoginReturn(String uid, String accessToken, String screenName) {
        this.account.setNickname(screenName);
        this.account.setUsername("@sina@" + uid);
        this.account.setPassword("OAuth2.0@@" + accessToken);
        this.listener.onLoginGarsavioStart();
        AuthManager.login(this.activity, this.account, this.deviceToken, true, AccountType.SINA_ACCOUNT, this.listener);
    }
}
