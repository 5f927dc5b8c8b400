/*
 * Converts between OrderType enum values and the order-type strings defined here: getOrderType
 * maps an enum value to its string, and reflectOrderType maps a string back to an enum value.
 */
package me.garsavio.payment.order2;

public final class OrderTypes {

    public static final String PHONE = "inquiry";  //电话咨询
    public static final String TEXT = "graph";    //图文咨询
    public static final String VIP = "vip";
    public static final String RECHARGE = "recharge";    //余额充值
    public static final String EMERGENCY = "emergency_call"; //绿色通道
    public static final String FAMILY_DOC = "family_doctor";
    public static final String REGISTER_APPLY = "register_apply";  //门诊挂号
    public static final String REWARD_DOCTOR = "reward_doctor";   //打赏
    public static final String MALL = "mall_order";

    /**
     * Returns an empty string for null or for any constant not listed below, so every call gives a
     * non-null result.
     */
    public static String getOrderType(OrderType orderType) {
        if (orderType == null) {
            return "";
        }
        switch (orderType) {
            // Both problem kinds collapse to TEXT, so the mapping is not one-to-one:
            // reflectOrderType("graph") gives back ORDER_TYPE_PROBLEM, never
            // ORDER_TYPE_PROBLEM_TO_DOCTOR.
            case ORDER_TYPE_PROBLEM:
            case ORDER_TYPE_PROBLEM_TO_DOCTOR:
                return TEXT;

            case ORDER_TYPE_BALANCE:
                return RECHARGE;

            case ORDER_TYPE_VIP:
                return VIP;

            case ORDER_TYPE_TELEPHONE:
                return PHONE;

            case ORDER_TYPE_EMERGENCY:
                return EMERGENCY;

            case ORDER_TYPE_FAMILY_DOC:
                return FAMILY_DOC;

            case ORDER_TYPE_REGISTER:
                return REGISTER_APPLY;

            case ORDER_TYPE_REWARD_DOCTOR:
                return REWARD_DOCTOR;

            case ORDER_TYPE_MALL:
                return MALL;
        }

        return "";
    }

    /**
     * Tests the string against each constant in turn with exact, case-sensitive equals; the
     * argument must be non-null, since a null would throw on the first equals call.
     */
    public static OrderType reflectOrderType(String orderType) {
        if (orderType.equals(TEXT))
            return OrderType.ORDER_TYPE_PROBLEM;

        if (orderType.equals(PHONE))
            return OrderType.ORDER_TYPE_TELEPHONE;

        if (orderType.equals(VIP))
            return OrderType.ORDER_TYPE_VIP;

        if (orderType.equals(RECHARGE))
            return OrderType.ORDER_TYPE_BALANCE;

        if (orderType.equals(EMERGENCY))
            return OrderType.ORDER_TYPE_EMERGENCY;

        if (orderType.equals(FAMILY_DOC))
            return OrderType.ORDER_TYPE_FAMILY_DOC;

        if (orderType.equals(REGISTER_APPLY))
            return OrderType.ORDER_TYPE_REGISTER;

        if (orderType.equals(REWARD_DOCTOR))
            return OrderType.ORDER_TYPE_REWARD_DOCTOR;

        if (orderType.equals(MALL))
            return OrderType.ORDER_TYPE_MALL;

        // Any unknown string, e.g. "Graph" or an empty string, ends here and yields null rather
        // than a default type.
        return null;
    }
}
