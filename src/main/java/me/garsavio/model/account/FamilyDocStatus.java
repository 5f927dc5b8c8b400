/*
 * String codes for each step of the family-doctor service flow: choosing a doctor, creating the
 * record and archive, binding a card, then holding or losing VIP status.
 */
package me.garsavio.model.account;

public final class FamilyDocStatus {

    /**
     * 选择家庭医生
     */
    public static final String SELECT_DOCTOR = "to_select_doctor";

    /**
     * 创建个人信息
     */
    public static final String TO_CREATE_RECORD = "to_create_record";

    /**
     * 创建家庭医生档案
     */
    public static final String TO_CREATE_ARCHIVE = "to_create_archive";

    /**
     * 绑定卡
     */
    public static final String BING_CARD = "to_bind_card";

    /**
     * 已经为VIP
     */
    public static final String VIP = "vip";

    /**
     * VIP过期
     */
    public static final String VIP_EXPIRED = "vip_expired";
}
