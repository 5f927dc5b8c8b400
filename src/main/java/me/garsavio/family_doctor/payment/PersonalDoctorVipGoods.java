/*
 * Goods entry for the personal doctor VIP purchase, with a fixed title and type. The only variable
 * part is the service type given at construction, which goes into the JSON body.
 */
package me.garsavio.family_doctor.payment;

import me.garsavio.payment.order2.Goods;
import org.json.JSONObject;

public final class PersonalDoctorVipGoods extends Goods {
    public static final String GOODS_TITLE = "私人医生会员";
    public static final String GOODS_TYPE = "personal_doctor_vip";
    private String mType;

    public PersonalDoctorVipGoods(String type) {
        this.mType = type;
    }

    @Override
    protected final String[] getGoodsInfo() {
        // There are no goods info entries: the result is an empty array, not null.
        return new String[0];
    }

    @Override
    public final String getGoodsJSONInfo() {
        // For type "month" this returns {"service_type":"month"}. Any exception is printed and
        // null is returned instead.
        try {
            JSONObject json = new JSONObject();
            json.put("service_type", this.mType);
            return json.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final String getGoodsTitle() {
        return GOODS_TITLE;
    }

    @Override
    public final String getGoodsType() {
        return GOODS_TYPE;
    }
}
