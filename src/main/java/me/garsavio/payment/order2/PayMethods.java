/*
 * Two parallel sets of payment method identifiers, string names and integer codes, with no mapping
 * between the two sets defined here.
 */
package me.garsavio.payment.order2;

public final class PayMethods {

    public static final String PAY_METHOD_ALIPAY = "alipay";
    public static final String PAY_METHOD_TELECOM = "telecom";
    public static final String PAY_METHOD_CHINA_MOBILE = "mobile";
    public static final String PAY_METHOD_UNICOM = "unicom";
    public static final String PAY_METHOD_BALANCE = "balance";
    public static final String PAY_METHOD_UNIONPAY = "unionpay";
    public static final String PAY_METHOD_UNICOM_WO = "unicomwo";

    /**
     * The integer codes run from 1 to 5 and are all distinct, so any of them can serve as a switch
     * case label.
     */
    public static final int ALIPAY = 1;    // 支付宝
    public static final int UNION_PAY = 2; // 银联支付
    public static final int PHONE_PAY = 3; // 手机充值卡
    public static final int PHONE_BALANCE_PAY = 4; // 各大运营商的话费
    public static final int GARSAVIO_BALANCE_PAY = 5; // 余额支付
}
