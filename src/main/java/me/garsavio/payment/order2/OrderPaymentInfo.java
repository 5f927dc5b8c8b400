/*
 * Data model for an order's payment state, filled by JsonModel from the keys need_pay, cost,
 * balance, paid_by_balance, payment_info and vip_cost; balance is a double while the other amounts
 * are ints.
 */
package me.garsavio.payment.order2;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class OrderPaymentInfo extends JsonModel {

    @JsonField(key = "need_pay")
    public int needPayAmount;

    @JsonField(key = "cost")
    public int cost;

    @JsonField(key = "balance")
    public double balance;

    @JsonField(key = "paid_by_balance")
    public boolean isPayByBalance;

    @JsonField(key = "payment_info")
    public String paymentInfo;

    @JsonField(key = "vip_cost")
    public int mVipCost;
}
