/*
 * Confirms a phone verification code: the phone and code are posted as a form body to the
 * confirm_verify_code endpoint, and the reply is parsed into a StatusResult.
 */
package me.garsavio.auth.request;

import android.content.Context;

import java.net.URL;

import me.garsavio.auth.callback.AuthTaskCallback;
import me.garsavio.auth.response.HttpResponse;
import me.garsavio.auth.response.ResultParser;
import me.garsavio.auth.response.StatusResult;

public final class ConfirmVerifyCodeRequest extends BaseAuthTask {

    public ConfirmVerifyCodeRequest(Context context, AuthTaskCallback callback) {
        super(context, callback);
    }

    @Override
    protected final HttpResponse doInBackground(String... params) {
        // params[0] is the phone number and params[1] the code; fewer than two arguments throws
        // before any request is built.
        String body = String.format("phone=%s&verify_code=%s", params[0], params[1]);
        URL url = buildFullUrl("/api/vip/confirm_verify_code/");
        return url == null ? null : postUrl(url, body.getBytes());
    }

    @Override
    protected final ResultParser parseContent(String rawContent) {
        return new StatusResult().fromString(rawContent);
    }
}
