/*
 * Parses the answer into an OrderStatus and reduces it to a single Boolean, so callers need not
 * read the status text.
 */
package me.garsavio.model.network.operations;

import android.content.Context;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.payment.order2.OrderStatus;

/**
 * Asks whether an order of the given type is paid; the answer comes back as a Boolean.
 */
public final class CheckOrderStatusOperation extends DataOperation {
    private final String mOrderId;
    private final String mOrderType;

    public CheckOrderStatusOperation(String orderId, String orderType, OperationCallback callback) {
        super(callback);
        mOrderId = orderId;
        mOrderType = orderType;
    }

    @Override
    public String buildUrlQuery() {
        // For order id 42 and type t, the path is /api/v5/order/status?order_id=42&type=t.
        return "/api/v5/order/status?order_id=" + mOrderId + "&type=" + mOrderType;
    }

    @Override
    protected OperationResult parseResponseString(Context context, String response) {
        OrderStatus status = (OrderStatus) new OrderStatus().fromJSONString(response);
        if (status == null) {
            throw new IllegalStateException("malformed answer");
        }
        // True only when the status is exactly "s"; any other value, null included, gives false.
        return new OperationResult("s".equals(status.status));
    }
}
