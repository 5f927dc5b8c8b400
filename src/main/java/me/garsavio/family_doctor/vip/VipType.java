package me.garsavio.family_doctor.vip;

import java.util.ArrayList;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

/**
 * VIP 类型
 * 
 */
public final class VipType extends JsonModel {

    /**
     * 类型
     */
    @JsonField(key = "type")
    public String type;

    /**
     * 名称
     */
    @JsonField(key = "name")
    public String name;

    /**
     * 图片
     */
    @JsonField(key = "image")
    public String image;

    /**
     * VIP 特权
     */
    @JsonField(key = "privileges")
    public ArrayList<String> privileges;

    /**
     * 价格
     */
    @JsonField(key = "price")
    public double price;

}
