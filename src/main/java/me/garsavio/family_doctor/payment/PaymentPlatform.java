/*
 * Integer codes for payment platforms; BalanceCreateOrderCallback compares its platform against 3,
 * which is the Weixin code here.
 */
package me.garsavio.family_doctor.payment;

public final class PaymentPlatform {
    public static final int PAYMENT_PLATFORM_ALIPAY = 2;
    public static final int PAYMENT_PLATFORM_GARSAVIO_BALANCE = 1;
    public static final int PAYMENT_PLATFORM_OTHER = 0;
    public static final int PAYMENT_PLATFORM_UNIONPAY = 4;
    public static final int PAYMENT_PLATFORM_WEIXIN = 3;
}
