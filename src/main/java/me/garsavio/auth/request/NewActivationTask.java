/*
 * Posts the two execute parameters, username and code, to the new activation path and parses the
 * reply into a StatusResult, whose success defaults to true when the field is absent.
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
 * 新激活接口
 */
public final class NewActivationTask extends BaseAuthTask {

	public NewActivationTask(Context context, AuthTaskCallback callback) {
		super(context, callback);
	}

	@Override
	protected final HttpResponse doInBackground(String... params) {

		String params1 = String
				.format("username=%s&code=%s", params[0], params[1]);
		// The path comes from a string resource, so a collected Context ends the task with a
		// failure response.
		if (getContext() == null) {
			return new HttpResponse("和服务器通讯失败");
		}
		URL url = buildFullUrl(getContext().getString(
				StringResourceIds.new_activate_path));

		return url == null ? null : postUrl(url, params1.getBytes());
	}

	@Override
	protected final ResultParser parseContent(String response) {
		return new StatusResult().fromString(response);
	}
}
