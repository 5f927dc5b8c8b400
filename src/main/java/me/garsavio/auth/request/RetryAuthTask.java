package me.garsavio.auth.request;

import android.content.Context;

import org.apache.http.HttpStatus;

import me.garsavio.auth.callback.AuthTaskCallback;
import me.garsavio.auth.response.HttpResponse;

public final class RetryAuthTask extends LoginTask {

	public RetryAuthTask(Context context, AuthTaskCallback callback) {
		super(context, callback);
	}

	@Override
	protected final HttpResponse doInBackground(String... param) {
		HttpResponse response = null;
		// At most three attempts, 5 s apart; success or a 401 ends the loop.
		for (int index = 0; index < 3; ++index) {
			response = super.doInBackground(param);
			boolean isUnAuthorized = (response != null && response
					.getStatusCode() == HttpStatus.SC_UNAUTHORIZED);
			if ((response != null && response.isStatusOK()) || isUnAuthorized) {
				break;
			} else {
				if (index < 2) {
					try {
						Thread.sleep(5 * 1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}

		// Three attempts without an answer report the failure instead of null.
		return response != null ? response : new HttpResponse("和服务器通讯失败");
	}

	/**
	 * Always passes true, so the URL always carries manual=0 regardless of the params.
	 */
	@Override
	protected final String getUrlPath(boolean isManual) {
		return super.getUrlPath(true);
	}
}
