/*
 * Reads error_code and error_msg from a JSON reply; a missing code means ResultCodes.OK.
 */
package me.garsavio.auth.response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理带出错代码的返回结果
 * 
 */
public final class ErrorCodeResult implements ResultParser {

	private String mErrorMsg;
	private int mErrorCode = 0;

	@Override
	public ResultParser fromString(String text) {
		// A body that is not JSON is logged and leaves the code at 0, equal to OK, with a null
		// message.
		try {
			JSONObject data = new JSONObject(text);
			mErrorMsg = data.optString("error_msg");
			mErrorCode = data.optInt("error_code", ResultCodes.OK);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return this;
	}

	public int getErrorCode() {
		return mErrorCode;
	}

	public String getErrorMsg() {
		return mErrorMsg;
	}
}
