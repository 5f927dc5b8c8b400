/*
 * Integer codes naming which login provider an account belongs to, numbered 0 through 5, with the
 * app's own account as 0.
 */
package me.garsavio.model.account;

/**
 * 账号类型
 * 
 */
public final class AccountType {

    public final static int GARSAVIO_ACCOUNT = 0;

    /**
     * 新浪微博账号
     */
    public final static int SINA_ACCOUNT = 1;

    /**
     * QQ账号
     */
    public final static int QQ_ACCOUNT = 2;

    /**
     * 乐语账号
     */
    public static final int LEYU_ACCOUNT = 3;

    /**
     * 微信账号
     */
    public static final int WEIXIN_ACCOUNT = 4;

    public static final int HUAWEI_ACCOUNT = 5;

}
