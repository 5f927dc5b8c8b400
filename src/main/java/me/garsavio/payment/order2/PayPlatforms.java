/*
 * Groups one PayPlatformCost per payment platform, keyed by the JSON names alipay, unionpay,
 * phone_card, weixin, phone_balance and balance.
 */
package me.garsavio.payment.order2;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class PayPlatforms extends JsonModel {

    @JsonField(key="alipay")
    public PayPlatformCost alipay;

	@JsonField(key="unionpay")
	public PayPlatformCost unionpay;

    @JsonField(key = "phone_card")
    public PayPlatformCost cardPay;

    @JsonField(key = "weixin")
    public PayPlatformCost weixinPay;

    @JsonField(key="phone_balance")
    public PayPlatformCost phoneBalancePay;

    @JsonField(key="balance")
    public PayPlatformCost balance;
}
