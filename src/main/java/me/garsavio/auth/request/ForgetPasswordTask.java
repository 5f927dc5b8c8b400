/*
 * Posts the username to the forgot-password path; without a parseContent override, the reply
 * carries only its status, raw body and any error_msg.
 */
package me.garsavio.auth.request;

import android.content.Context;

import java.net.URL;

import me.garsavio.auth.callback.AuthTaskCallback;
import me.garsavio.auth.response.HttpResponse;

public final class ForgetPasswordTask extends BaseAuthTask {

	public ForgetPasswordTask(Context context, AuthTaskCallback callback) {
		super(context, callback);
	}

	@Override
	protected final HttpResponse doInBackground(String... params) {
		String username = params[0];
		String postString = String.format("username=%s", username);
		URL url = this.buildFullUrl("/api/accounts/forget/");
		return (url == null) ? null : this.postUrl(url, postString.getBytes());
	}

}
