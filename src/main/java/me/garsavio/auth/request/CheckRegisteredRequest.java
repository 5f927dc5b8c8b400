/*
 * Asks the server whether a username is registered: doInBackground posts the name as a form body
 * to the is_registered endpoint, and parseContent turns the raw reply into a RegisteredResult.
 */
package me.garsavio.auth.request;

import android.content.Context;

import java.net.URL;

import me.garsavio.auth.callback.AuthTaskCallback;
import me.garsavio.auth.response.HttpResponse;
import me.garsavio.auth.response.RegisteredResult;
import me.garsavio.auth.response.ResultParser;

public final class CheckRegisteredRequest extends BaseAuthTask {

    public CheckRegisteredRequest(Context context, AuthTaskCallback callback) {
        super(context, callback);
    }

    @Override
    protected final HttpResponse doInBackground(String... params) {
        // params[0] must hold the username; a call with no arguments throws before any URL is
        // built.
        String body = String.format("username=%s", params[0]);
        URL url = buildFullUrl("/api/accounts/is_registered/");
        // A null URL from buildFullUrl yields a null response and no request is sent.
        return url == null ? null : postUrl(url, body.getBytes());
    }

    @Override
    protected final ResultParser parseContent(String rawContent) {
        return new RegisteredResult().fromString(rawContent);
    }
}
