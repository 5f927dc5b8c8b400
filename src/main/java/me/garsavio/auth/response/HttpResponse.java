/*
 * Holds the outcome of one auth request: status code, raw body, parsed result and an error
 * message. getErrorMsg always returns a displayable text.
 */
package me.garsavio.auth.response;

import android.text.TextUtils;

import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public final class HttpResponse {

	protected static final String DEFAULT_ERROR_MESSAGE = "暂时无法连接到服务器";
	protected static final String USENAME_ERROR_MESSAGE = "用户名或密码错误";

	private String errorMessage;
	/**
	 * -1 marks the absence of an HTTP status, as in the message-only constructor; -1/100 is 0, so
	 * isStatusOK is false.
	 */
	private int statusCode = -1;
	private String rawString;
	private ResultParser requestResult;

	public HttpResponse(int statusCode, String errorMessage, String rawString,
			ResultParser requestResult) {
		this.errorMessage = errorMessage;
		this.statusCode = statusCode;
		this.rawString = rawString;
		this.requestResult = requestResult;

		// For a non-2xx reply with no message, error_msg is taken from a JSON body; a body that is
		// not JSON leaves the message empty.
		if (!isStatusOK() && TextUtils.isEmpty(this.errorMessage))
			try {
				JSONObject localJSONObject = new JSONObject(rawString);
				this.errorMessage = localJSONObject.optString("error_msg", "");
			} catch (JSONException localJSONException) {

			}
	}

	public HttpResponse(String error_msg) {
		this.errorMessage = error_msg;
	}

	public HttpResponse(boolean success) {
		if (success) {
			statusCode = HttpURLConnection.HTTP_OK;
		} else {
			statusCode = HttpURLConnection.HTTP_BAD_REQUEST;
		}
	}

	public final String getErrorMsg() {
		String str;
		// Example: a 401 with no message gives the username/password text, and a 503 gives the
		// default text.
		if (!TextUtils.isEmpty(this.errorMessage))
			str = this.errorMessage;
		else if (this.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED)
			str = USENAME_ERROR_MESSAGE;
		else
			str = DEFAULT_ERROR_MESSAGE;
		return str;
	}

	public final String getRawString() {
		return this.rawString;
	}

	public final ResultParser getRequestResult() {
		return this.requestResult;
	}

	public final int getStatusCode() {
		return this.statusCode;
	}

	public final boolean isStatusOK() {
		// Integer division accepts 200 to 299: 204/100 is 2, while 302/100 is 3.
		return (this.statusCode / 100 == 2);
	}

}
