/*
 * Polls a quick-register GET URL built from two parameters until a parsed RegisterResult arrives,
 * waiting 5 s before every attempt.
 */
package me.garsavio.auth.request;

import android.content.Context;

import java.net.URL;

import me.garsavio.auth.callback.AuthTaskCallback;
import me.garsavio.auth.response.HttpResponse;
import me.garsavio.auth.response.RegisterResult;
import me.garsavio.auth.response.ResultParser;

public final class QuickRegisterTask extends BaseAuthTask {

	public QuickRegisterTask(Context context, AuthTaskCallback callback) {
		super(context, callback);
	}

	@Override
	protected final HttpResponse doInBackground(String... params) {
		HttpResponse response = null;
		URL url = buildFullUrl(String.format(
				"/api/v4/register/quick/%s/?number=%s", params[0], params[1]));
		if (url != null) {
			int tryCount = 0;

			// There are at most three attempts, because tryCount++ < 2 passes at 0 and 1 and then
			// fails. Only message-only failures repeat, since getUrl parses every body it reads
			// and RegisterResult.fromString returns itself.
			do {
				try {
					Thread.sleep(5000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				response = getUrl(url);
			} while ((response == null || response.getRequestResult() == null)
					&& (tryCount++) < 2);
		}

		return response;
	}

	@Override
	protected final ResultParser parseContent(String result) {
		return new RegisterResult().fromString(result);
	}
}
