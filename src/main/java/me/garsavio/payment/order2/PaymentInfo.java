/*
 * Data model for an order's payment details, including per-platform costs and combo privileges,
 * plus a price value derived once JSON parsing finishes.
 */
package me.garsavio.payment.order2;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

import org.json.JSONObject;

public final class PaymentInfo extends JsonModel {

    @JsonField(key = "need_pay")
    public double needPay;

    @JsonField(key = "cost")
    public double cost;

    @JsonField(key = "balance")
    public double balance;

    @JsonField(key = "paid_by_balance")
    public boolean paidByBalance;

    @JsonField(key = "platform")
    public PayPlatforms payPlatforms;

    @JsonField(key = "combo_privilege")
    public ComboPrivilege comboPrivilege;

    /**
     * Bound to no JSON key; it is only set by fromJSONObject.
     */
    public double price;

    @Override
    public final Object fromJSONObject(JSONObject jo) {
        super.fromJSONObject(jo);
        // The base call above has already filled payPlatforms; if it or its alipay entry is null
        // the lookup throws and price falls back to cost, e.g. an alipay cost of 12 with cost 15
        // gives 12, while no alipay entry gives 15.
        try {
            price = payPlatforms.alipay.cost;
        } catch (Exception e) {
            price = cost;
        }
        return this;
    }
}
