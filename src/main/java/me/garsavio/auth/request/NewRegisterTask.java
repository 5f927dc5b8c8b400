/*
 * Posts username, password and activation code as a URL-encoded form to the new register path and
 * reads the reply's error_code through ErrorCodeResult.
 */
package me.garsavio.auth.request;

import android.content.Context;

import java.net.URL;

import me.garsavio.family_doctor.StringResourceIds;
import me.garsavio.auth.callback.AuthTaskCallback;
import me.garsavio.auth.response.ErrorCodeResult;
import me.garsavio.auth.response.HttpResponse;
import me.garsavio.auth.response.ResultParser;

/**
 * 新注册接口
 * 
 */
public final class NewRegisterTask extends BaseAuthTask {

	public NewRegisterTask(Context context, AuthTaskCallback callback) {
		super(context, callback);
	}

	@Override
	protected final HttpResponse doInBackground(String... params) {
		String username = params[0];
		String password = params[1];
		String code = params[2];

		// The single password is sent as both password1 and password2, so the two fields always
		// agree.
		String params1 = String
				.format("username=%s&password1=%s&password2=%s&activation_num=%s",
						encode(username), encode(password), encode(password), encode(code));
		if (getContext() == null) {
			return new HttpResponse("和服务器通讯失败");
		}
		URL url = buildFullUrl(getContext()
				.getString(StringResourceIds.new_register_path));

		return url == null ? null : postUrl(url, params1.getBytes());
	}

	@Override
	protected final ResultParser parseContent(String response) {
		// Only 2xx replies reach this; a reply without error_code reads as ResultCodes.OK.
		return new ErrorCodeResult().fromString(response);
	}

}
