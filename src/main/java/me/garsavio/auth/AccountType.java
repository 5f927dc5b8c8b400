/*
 * Integer codes for the account kinds that login passes to a task through setAccountType; all
 * seven values are distinct.
 */
package me.garsavio.auth;

/**
 * Constants specifying the current account type.
 */
public final class AccountType {

	public static final int GARSAVIO_ACCOUNT = 0;
	public static final int HUAWEI_ACCOUNT = 5;
    public static final int LEYU_ACCOUNT = 3;
	public static final int MEIZU_ACCOUNT = 6;
	public static final int QQ_ACCOUNT = 2;
	public static final int SINA_ACCOUNT = 1;
	public static final int WEIXIN_ACCOUNT = 4;
}
