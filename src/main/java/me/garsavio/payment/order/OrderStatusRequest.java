/*
 * Asks for an order's status with the id in the query string, not in posted data, and fills a new
 * OrderStatus from the answer.
 */
package me.garsavio.payment.order;

import me.garsavio.json.JsonModel;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.operations.DataOperation;
import me.garsavio.payment.order2.OrderStatus;

/**
 * Asks the server for an order's status ("s" once it is paid).
 */
public final class OrderStatusRequest extends DataOperation {
    private final String mOrderId;

    public OrderStatusRequest(String orderId, OperationCallback callback) {
        super(callback);
        mOrderId = orderId;
    }

    @Override
    public String buildUrlQuery() {
        // Order id 42, for example, gives /api/v5/order/status?order_id=42.
        return "/api/v5/order/status?order_id=" + mOrderId;
    }

    @Override
    protected JsonModel prepareResultObject() {
        return new OrderStatus();
    }
}
