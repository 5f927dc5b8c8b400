/*
 * Wraps a caller's AuthTaskCallback so that a successful response first stores the current time as
 * the last login time. The response is then handed unchanged to the wrapped listener.
 */
package me.garsavio.auth;

import android.content.Context;

import me.garsavio.auth.callback.AuthTaskCallback;
import me.garsavio.auth.response.HttpResponse;

final class AuthCallbackWrapper implements AuthTaskCallback {

    private final Context context;
    private final AuthTaskCallback listener;

    AuthCallbackWrapper(Context context, AuthTaskCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void onAuthTaskReturn(HttpResponse response) {
        // Failed responses leave the stored time alone, so autoLogin's 48-hour skip counts only
        // successful logins.
        if (response.isStatusOK())
            AuthManager.setLastLoggedInTime(context, System.currentTimeMillis());

        // Wrapped call to the actual Callback interface - still as usual.
        listener.onAuthTaskReturn(response);
    }
}
