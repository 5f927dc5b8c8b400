package me.garsavio.family_doctor.vip;

import java.util.ArrayList;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

/**
 * VIP 类型列表数据
 * 
 */
public class VipTypeListData extends JsonModel {

    /**
     * VIP 类型列表数据
     */
    @JsonField(key = "vip_type_list")
    public ArrayList<VipType> vipTypeList;
    /**
     * 剩余天数
     */
    @JsonField(key = "rest_days")
    public int restDays;
    /**
     * 折价
     */
    @JsonField(key = "discount_price")
    public double discountPrice;
}
