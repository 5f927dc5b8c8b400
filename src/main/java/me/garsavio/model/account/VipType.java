package me.garsavio.model.account;

/**
 * vip购买类型
 * 
 */
public final class VipType {

    /**
     * 支付宝 
     */
    public static final String ALIPAY = "alipay";

    /**
     * 电信
     */
    public static final String TELECOM = "telecom";

    /**
     * 联通
     */
    public static final String UNICOM = "unicom";

}
