package me.garsavio.model.account;

/**
 * vip状态
 * 
 */
public final class VipStatus {

    /**
     * 不是VIP状态
     */
    public static final String NOT_VIP = "not_vip";

    /**
     * VIP状态
     */
    public static final String VIP = "vip";

    /**
     * 曾经是VIP，但已经过期
     */
    public static final String EXPIRE_VIP = "used_vip";
}
