package me.garsavio.family_doctor.vip;

import java.util.ArrayList;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

/**
 * VIP 绑定结果
 * 
 */
public final class VipBindResult extends JsonModel {
    /**
     * 服务描述
     */
    @JsonField(key = "service_desc")
    public ArrayList<String> serviceDesc;

    /**
     * 是否成功
     */
    @JsonField(key = "success")
    public boolean isSuccess;

    /**
     * 错误信息
     */
    @JsonField(key = "error_msg")
    public String errorMsg;
}
