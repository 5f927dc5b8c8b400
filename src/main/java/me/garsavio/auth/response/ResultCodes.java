/*
 * error_code values compared with ErrorCodeResult, where a missing code counts as OK.
 */
package me.garsavio.auth.response;

/**
 * 服务器返回的error_code取值
 * 
 */
public final class ResultCodes {

	public final static int OK = 0;
	public final static int CANNOT_REGISTER = 1;

	public final static int ACTIVATE_CODE_INVILIDE = 2;

}
