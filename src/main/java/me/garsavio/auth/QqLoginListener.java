/*
 * Adapts QQ helper callbacks to the caller's LoginCallback. Cancel and failure each become an
 * error response with a fixed message. A successful return fills the account from the QQ uid and
 * token and starts an AuthManager login as QQ_ACCOUNT with isRetry set, whose result comes back
 * through the same listener.
 */
package me.garsavio.auth;

import android.support.v4.app.FragmentActivity;

import me.garsavio.auth.callback.LoginCallback;
import me.garsavio.auth.response.HttpResponse;
import me.garsavio.qq.QQLoginCallback;

final class QqLoginListener implements QQLoginCallback {

    final Account account;
    final LoginCallback listener;
    final FragmentActivity activity;
    final String deviceToken;

    QqLoginListener(Account account, LoginCallback listener, FragmentActivity activity,
                    String deviceToken) {
        this.account = account;
        this.listener = listener;
        this.activity = activity;
        this.deviceToken = deviceToken;
    }

    @Override
    public final void onQQLoginCancelled() {
        this.listener.onAuthTaskReturn(new HttpResponse("QQ登录取消"));
    }

    @Override
    public final void onQQLoginFailed() {
        this.listener.onAuthTaskReturn(new HttpResponse("QQ登录失败，请重试"));
    }

    @Override
    public final void onQQLoginReturn(String uid, String accessToken) {
        // uid and token become username and password with fixed prefixes; onLoginGarsavioStart fires
        // before the request starts.
        this.account.setUsername("@qq@" + uid);
        this.account.setPassword("OAuth2.0@@" + accessToken);
        this.listener.onLoginGarsavioStart();
        // The prefixed username and password are never empty, so of login's checks only an empty
        // deviceToken can reject the call; the code login returns is not used here.
        AuthManager.login(this.activity, this.account, this.deviceToken, true, AccountType.QQ_ACCOUNT, this.listener);
    }
}
