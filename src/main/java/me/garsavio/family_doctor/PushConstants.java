/*
 * Holds two strings scoped to this package: the push service permission name and unlimit_push.
 */
package me.garsavio.family_doctor;

public final class PushConstants {
    // 个推服务权限
    public static final String family_doctor = "getui.permission.GetuiService."
            + "me.garsavio.family_doctor";
    // 解除推送限制
    public static final String unlimit_push = "me.garsavio.family_doctor.unlimit_push";
}
