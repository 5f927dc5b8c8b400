package me.garsavio.payment.order;

import me.garsavio.model.network.OperationCallback;

/**
 * Pays an order with one of the times left in the user's service package.
 */
public final class ComboPayRequest extends PayResultRequest {
    public ComboPayRequest(OperationCallback callback, String orderId) {
        super(orderId, callback);
    }

    @Override
    public String buildUrlQuery() {
        return "/api/v5/order/combo_pay/";
    }
}
