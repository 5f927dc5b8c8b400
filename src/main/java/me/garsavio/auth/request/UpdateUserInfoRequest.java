/*
 * Sends a new nickname and figure to the update_userinfo endpoint and leaves parsing of the reply
 * to the base class's parseContent.
 */
package me.garsavio.auth.request;

import android.content.Context;

import java.net.URL;

import me.garsavio.auth.callback.AuthTaskCallback;
import me.garsavio.auth.response.HttpResponse;
import me.garsavio.auth.response.ResultParser;

public final class UpdateUserInfoRequest extends BaseAuthTask {

    public UpdateUserInfoRequest(Context context, AuthTaskCallback callback) {
        super(context, callback);
    }

    @Override
    protected final HttpResponse doInBackground(String... params) {
        // params[0] is the nickname and params[1] the figure; both go through the inherited encode
        // before being joined into the form body.
        String body = String.format("nickname=%s&figure=%s", encode(params[0]), encode(params[1]));
        URL url = buildFullUrl("/api/accounts/3d/update_userinfo/");
        return url == null ? null : postUrl(url, body.getBytes());
    }

    @Override
    protected final ResultParser parseContent(String rawContent) {
        // Delegates unchanged, so the result is whatever the base parser yields for this reply.
        return super.parseContent(rawContent);
    }
}
