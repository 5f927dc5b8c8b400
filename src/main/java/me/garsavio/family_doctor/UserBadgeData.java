/*
 * JSON model whose user_badge flag decides whether the health-archive badge shows.
 */
package me.garsavio.family_doctor;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

/**
 * 用户角标数据
 */
public final class UserBadgeData extends JsonModel {
    @JsonField(key = "user_badge")
    public boolean userBadge;
}
