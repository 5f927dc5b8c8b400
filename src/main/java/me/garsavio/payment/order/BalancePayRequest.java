/*
 * Posts the order id, through PayResultRequest, to the balance-pay endpoint, and the callback gets
 * the answer's success flag as a Boolean.
 */
package me.garsavio.payment.order;

import me.garsavio.model.network.OperationCallback;

/**
 * Pays an order from the account balance.
 */
public final class BalancePayRequest extends PayResultRequest {
    public BalancePayRequest(String orderId, OperationCallback callback) {
        super(orderId, callback);
    }

    @Override
    public String buildUrlQuery() {
        return "/api/v5/order/balance_pay/";
    }
}
