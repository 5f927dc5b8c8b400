/*
 * Posts the phone number given as the first parameter to a fixed bind-phone path and parses the
 * reply with BindPhoneResult, which adds nothing to StatusResult.
 */
package me.garsavio.auth.request;

import android.content.Context;

import java.net.URL;

import me.garsavio.auth.callback.AuthTaskCallback;
import me.garsavio.auth.response.BindPhoneResult;
import me.garsavio.auth.response.HttpResponse;
import me.garsavio.auth.response.ResultParser;

public final class BindPhoneTask extends BaseAuthTask {

	public BindPhoneTask(Context context, AuthTaskCallback callback) {
		super(context, callback);
	}

	@Override
	protected final HttpResponse doInBackground(String... params) {
		String number = params[0];
		String postString = String.format("phone=%s", number);
		// There is no Context check here: the path is fixed, and buildFullUrl and getHost accept a
		// missing Context, returning null if no host is found.
		URL url = this.buildFullUrl("/api/vip/bind_phone/");
		return (url == null) ? null : this.postUrl(url, postString.getBytes());
	}

	@Override
	protected final ResultParser parseContent(String result) {
		return new BindPhoneResult().fromString(result);
	}
}
