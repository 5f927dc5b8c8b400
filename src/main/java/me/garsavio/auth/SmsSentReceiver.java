/*
 * Waits for the ACTION_SMS_SENT broadcast that follows fastRegister's SMS and reports the send
 * result to the callback as a success or failure response.
 */
package me.garsavio.auth;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import me.garsavio.auth.callback.AuthTaskCallback;
import me.garsavio.auth.response.HttpResponse;

final class SmsSentReceiver extends BroadcastReceiver {

	final Context context;
	final AuthTaskCallback listener;

	SmsSentReceiver(Context context, AuthTaskCallback listener) {
		this.context = context;
		this.listener = listener;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals(AuthManager.ACTION_SMS_SENT)) {
			int resultCode = getResultCode();
			// Unregisters itself through the stored context it was registered with, on the first
			// matching broadcast, so it reports once. Only Activity.RESULT_OK counts as success.
			this.context.unregisterReceiver(this);
			if (resultCode == Activity.RESULT_OK)
				this.listener.onAuthTaskReturn(new HttpResponse(true));
			else
                this.listener.onAuthTaskReturn(new HttpResponse(false));
		}
	}
}
