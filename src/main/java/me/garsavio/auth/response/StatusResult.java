/*
 * Reads success and an error text from a JSON reply.
 */
package me.garsavio.auth.response;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用来处理服务器常规的返回值，包括success和error_msg字段. 没有error_msg时取msg字段作为错误信息
 * 
 */
public class StatusResult implements ResultParser {

	private boolean mIsSuccess;
	private String mErrorMsg;

	@Override
	public ResultParser fromString(String text) {
		try {
			JSONObject object = new JSONObject(text);
			// A missing success field counts as true, while a body that is not JSON leaves it
			// false and the message null. Example: {"msg":"x"} gives success true and message x.
			mIsSuccess = object.optBoolean("success", true);
			mErrorMsg = object.optString("error_msg");
			if (TextUtils.isEmpty(mErrorMsg)) {
				mErrorMsg =  object.optString("msg");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return this;
	}

	public String getErrorMsg() {
		return mErrorMsg;
	}

	public boolean isSuccess() {
		return mIsSuccess;
	}
}
