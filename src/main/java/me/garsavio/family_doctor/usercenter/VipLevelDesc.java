/*
 * JSON item listed under level_desc in UserVipInfo, with an image string and a description.
 */
package me.garsavio.family_doctor.usercenter;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class VipLevelDesc extends JsonModel {

    @JsonField(key = "image")
    public String image;

    @JsonField(key = "desc")
    public String desc;
}
