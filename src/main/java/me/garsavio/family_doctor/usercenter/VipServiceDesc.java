/*
 * JSON item listed under service_desc in UserVipInfo, with a type and a description.
 */
package me.garsavio.family_doctor.usercenter;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class VipServiceDesc extends JsonModel {

    @JsonField(key = "type")
    public String type;

    @JsonField(key = "desc")
    public String desc;
}
