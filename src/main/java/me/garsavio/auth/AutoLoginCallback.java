/*
 * Turns the result of autoLogin's background request into app-wide local broadcasts. Success sends
 * ACTION_AUTO_LOGIN and stores the current login time; any other status sends ACTION_AUTO_LOGOUT.
 * It holds the application context that autoLogin passes in.
 */
package me.garsavio.auth;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import me.garsavio.auth.callback.AuthTaskCallback;
import me.garsavio.auth.response.HttpResponse;

final class AutoLoginCallback implements AuthTaskCallback {

	final Context context;

	AutoLoginCallback(Context ctx) {
		context = ctx;
	}

	@Override
	public final void onAuthTaskReturn(HttpResponse resp) {
		if (resp.isStatusOK()) {
			LocalBroadcastManager localMgr = LocalBroadcastManager.getInstance(this.context);
			localMgr.sendBroadcast(new Intent(AuthManager.ACTION_AUTO_LOGIN));
			AuthManager.setLastLoggedInTime(this.context, System.currentTimeMillis());
		} else {
			LocalBroadcastManager localMgr = LocalBroadcastManager.getInstance(this.context);
			localMgr.sendBroadcast(new Intent(AuthManager.ACTION_AUTO_LOGOUT));
		}
	}
}
