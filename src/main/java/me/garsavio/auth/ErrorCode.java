/*
 * Return codes of AuthManager's methods: 0 means the request was started, and negative values
 * report a rejected input or failed start.
 */
package me.garsavio.auth;

public final class ErrorCode {

	public static final int CODE_INVALID_MEIZU_LOGIN = -200;
	public static final int CODE_INVALID_PASSWORD = -101;
	public static final int CODE_INVALID_TOKEN = -102;
	public static final int CODE_INVALID_USERNAME = -100;
	public static final int CODE_OK = 0;
	public static final int CODE_UNKNOWN_ERROR = -104;
}
