/*
 * Posts a username and an activation code as a form body to the activate path and parses the reply
 * into a StatusResult. It runs as an AsyncTask through BaseAuthTask, so the result reaches the
 * callback once the task completes.
 */
package me.garsavio.auth.request;

import android.content.Context;

import java.net.URL;

import me.garsavio.family_doctor.StringResourceIds;
import me.garsavio.auth.callback.AuthTaskCallback;
import me.garsavio.auth.response.HttpResponse;
import me.garsavio.auth.response.ResultParser;
import me.garsavio.auth.response.StatusResult;

/**
 * 旧激活接口
 * 
 */
public final class ActivationTask extends BaseAuthTask {

	public ActivationTask(Context context, AuthTaskCallback callback) {
		super(context, callback);
	}

	@Override
	protected final HttpResponse doInBackground(String... params) {
		String username = params[0];
		String activeCode = params[1];

		String params1 = String.format("username=%s&activation_num=%s",
				username, activeCode);
		// The path comes from a string resource, so a collected Context ends the task with a
		// failure response instead of calling getString on null.
		if (getContext() == null) {
			return new HttpResponse("和服务器通讯失败");
		}
		URL url = buildFullUrl(getContext().getString(
				StringResourceIds.activate_path));
		return url == null ? null : postUrl(url, params1.getBytes());
	}

	@Override
	protected final ResultParser parseContent(String response) {
		return new StatusResult().fromString(response);
	}
}
