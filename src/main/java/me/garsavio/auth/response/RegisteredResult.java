/*
 * Reads is_registered and success from a JSON reply. Both stay false when a field is absent or the
 * body is not JSON, since the flags are only set after a successful parse.
 */
package me.garsavio.auth.response;

import org.json.JSONException;
import org.json.JSONObject;

public final class RegisteredResult implements ResultParser {

	private boolean mIsRegistered;
	private boolean mIsSuccess;

	@Override
	public ResultParser fromString(String text) {
		try {
			JSONObject object = new JSONObject(text);
			mIsRegistered = object.optBoolean("is_registered", false);
			mIsSuccess = object.optBoolean("success", false);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return this;
	}

	public boolean isRegistered() {
		return mIsRegistered;
	}

	public boolean isSuccess() {
		return mIsSuccess;
	}
}
