/*
 * Posts a URL-encoded username and password to the register path. No body is parsed, so callers
 * judge the result from the status code, the raw body and error_msg.
 */
package me.garsavio.auth.request;

import android.content.Context;

import java.net.URL;

import me.garsavio.family_doctor.StringResourceIds;
import me.garsavio.auth.callback.AuthTaskCallback;
import me.garsavio.auth.response.HttpResponse;
import me.garsavio.auth.response.ResultParser;

/**
 * 注册
 * 
 */
public final class RegisterTask extends BaseAuthTask {

	public RegisterTask(Context context, AuthTaskCallback callback) {
		super(context, callback);
	}

	@Override
	protected final HttpResponse doInBackground(String... params) {
		String username = params[0];
		String password = params[1];

		// The password is sent twice, as password1 and password2.
		String params1 = String.format(
				"username=%s&password1=%s&password2=%s", encode(username),
				encode(password), encode(password));
		if (getContext() == null) {
			return new HttpResponse("和服务器通讯失败");
		}
		URL url = buildFullUrl(getContext().getString(
				StringResourceIds.register_path));

		return url == null ? null : postUrl(url, params1.getBytes());
	}

	@Override
	protected final ResultParser parseContent(String response) {
		// The base returns null, so getRequestResult is null even on success.
		return super.parseContent(response);
	}

}
