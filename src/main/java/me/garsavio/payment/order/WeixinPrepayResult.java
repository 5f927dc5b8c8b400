package me.garsavio.payment.order;

import me.garsavio.json.annotation.JsonField;
import me.garsavio.payment.order2.OrderInfo;

/**
 * WeChat's prepay order for one of the app's orders, as WechatPayHelper hands it to WeChat.
 */
public final class WeixinPrepayResult extends OrderInfo {
    @JsonField(key = "appid")
    public String appId;

    @JsonField(key = "partnerid")
    public String partnerId;

    @JsonField(key = "prepayid")
    public String prepayId;

    @JsonField(key = "noncestr")
    public String nonceStr;

    @JsonField(key = "timestamp")
    public String timeStamp;

    @JsonField(key = "package")
    public String packageValue;

    @JsonField(key = "sign")
    public String sign;
}
