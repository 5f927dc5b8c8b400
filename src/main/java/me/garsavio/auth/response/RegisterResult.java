/*
 * Reads a quick-register reply: a generated username and password, a first-registration flag and
 * the number that receives the SMS.
 */
package me.garsavio.auth.response;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 快速注册
 * 
 */
public final class RegisterResult implements ResultParser {

	private String mUsername;
	private String mPassword;
	private boolean mIsFirstReg;
	private String mNumber;

	public RegisterResult() {
		// First registration is assumed until a reply says otherwise, and also when first_reg is
		// missing.
		mIsFirstReg = true;
	}

	@Override
	public ResultParser fromString(String text) {
		try {
			JSONObject object = new JSONObject(text);
			mUsername = object.optString("username");
			mPassword = object.optString("password");
			mIsFirstReg = object.optBoolean("first_reg", true);
			mNumber = object.optString("correct_channel_number");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return this;
	}

	public String getPassword() {
		return mPassword;
	}

	// 获取接收SMS的手机号
	public String getSMSReceiverNumber() {
		return mNumber;
	}

	public String getUsername() {
		return mUsername;
	}

	public boolean isFirstReg() {
		return mIsFirstReg;
	}

	public boolean isRegisterSucceed() {
		// Example: {"username":"u","password":"p","first_reg":false} gives false; a body that is
		// not JSON leaves both names null and also gives false.
		return mIsFirstReg && !TextUtils.isEmpty(mUsername)
				&& !TextUtils.isEmpty(mPassword);
	}
}
