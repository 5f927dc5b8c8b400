/*
 * Routes the result of an authentication task back to WelcomeActivity.
 */
package me.garsavio.family_doctor.login;

import me.garsavio.auth.response.HttpResponse;
import me.garsavio.auth.callback.AuthTaskCallback;

final class LoginAuthCallback implements AuthTaskCallback
{
    final WelcomeActivity activity;

    LoginAuthCallback(final WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAuthTaskReturn(final HttpResponse httpResponse) {
        // A response that is not OK passes its error message both to onLoginFailed and to a toast;
        // an OK response only calls onLoginSucceed.
        if (httpResponse.isStatusOK()) {
            this.activity.onLoginSucceed();
            return;
        }
        this.activity.onLoginFailed(httpResponse.getErrorMsg());
        this.activity.showToast(httpResponse.getErrorMsg());
    }
}
