/*
 * Data model for an order reply: its order id and the amount still to pay.
 */
package me.garsavio.payment.order2;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public class OrderInfo extends JsonModel {

    @JsonField(key = "need_pay")
    public double needPay;

    @JsonField(key = "order_id")
    public String orderId;
}
