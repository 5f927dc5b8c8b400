/*
 * Data model for one payment platform's charge, read from the JSON keys cost, need_pay and
 * platform_cost.
 */
package me.garsavio.payment.order2;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class PayPlatformCost extends JsonModel {

    @JsonField(key = "cost")
    public double cost;

    @JsonField(key = "need_pay")
    public double needPay;

    @JsonField(key = "platform_cost")
    public double platformCost;
}
