/*
 * VIP info parsed from JSON and cached by UserVipInfoManager; status is compared with vip_expired
 * to decide expiry, and mBalance feeds the balance text and the balance screen.
 */
package me.garsavio.family_doctor.usercenter;

import java.util.ArrayList;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public class UserVipInfo extends JsonModel {
    @JsonField(key = "expired_time")
    public long expiredTime;

    @JsonField(key = "status")
    public String status;

    @JsonField(key = "balance")
    public double mBalance;

    /**
     * Starts true before parsing.
     */
    @JsonField(key = "can_upgrade")
    public boolean canUpgrade = true;

    @JsonField(key = "service_type_name")
    public String serviceTypeName;

    @JsonField(key = "service_desc")
    public ArrayList<VipServiceDesc> serviceDescs;

    @JsonField(key = "level_desc")
    public ArrayList<VipLevelDesc> levelDescs;
}
