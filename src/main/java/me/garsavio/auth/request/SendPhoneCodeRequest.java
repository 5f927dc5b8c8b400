/*
 * Asks the server to send a code to a phone number, choosing the endpoint from the type given at
 * construction, and parses the reply into a StatusResult.
 */
package me.garsavio.auth.request;

import android.content.Context;
import android.net.Uri;

import java.net.URL;

import me.garsavio.auth.callback.AuthTaskCallback;
import me.garsavio.auth.response.HttpResponse;
import me.garsavio.auth.response.ResultParser;
import me.garsavio.auth.response.StatusResult;

public final class SendPhoneCodeRequest extends BaseAuthTask {

    /**
     * Set once in the constructor: 0 selects the activation-code endpoint, and every other value
     * selects the bind-phone endpoint.
     */
    private int mType;

    public SendPhoneCodeRequest(Context context, int type, AuthTaskCallback callback) {
        super(context, callback);
        this.mType = type;
    }

    @Override
    protected final HttpResponse doInBackground(String... params) {
        // Uri.encode percent-escapes the phone, so a leading + reaches the server as %2B and not
        // as a space.
        String body = String.format("phone=%s", Uri.encode(params[0]));
        URL url = null;
        if (mType == 0) {
            url = buildFullUrl("/api/accounts/send_activate_code/");
        } else {
            url = buildFullUrl("/api/vip/bind_phone/");
        }
        return url == null ? null : postUrl(url, body.getBytes());
    }

    @Override
    protected final ResultParser parseContent(String rawContent) {
        return new StatusResult().fromString(rawContent);
    }
}
