/*
 * Sends the order id in the query and hands back a new PayCheckResult, whose hint tells whether
 * asking again can still change the answer.
 */
package me.garsavio.model.network.operations;

import me.garsavio.json.JsonModel;
import me.garsavio.model.network.OperationCallback;

/**
 * Asks whether a phone card recharge order has been paid.
 */
public final class CheckPayResultOperation extends DataOperation {
    private final String mOrderId;

    public CheckPayResultOperation(String orderId, OperationCallback callback) {
        super(callback);
        mOrderId = orderId;
    }

    @Override
    public String buildUrlQuery() {
        return "/api/v5/order/check_paid?order_id=" + mOrderId;
    }

    @Override
    protected JsonModel prepareResultObject() {
        return new PayCheckResult();
    }
}
