/*
 * Posts a recharge order and parses the answer into an OrderInfo; the amount travels inside a
 * small JSON text in the info field.
 */
package me.garsavio.model.network.operations;

import me.garsavio.json.JsonModel;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.payment.order2.OrderInfo;
import me.garsavio.payment.order2.OrderTypes;

/**
 * Creates an order to recharge the balance by the amount (yuan), paid as the order type says.
 */
public class CreateOrderOperation extends BaseRequest {
    private final OrderType mType;
    private final int mAmount;

    public CreateOrderOperation(OrderType type, int amount, OperationCallback callback) {
        super(callback);
        mType = type;
        mAmount = amount;
    }

    @Override
    public String buildUrlQuery() {
        return "/api/v5/order/create/";
    }

    @Override
    protected String[] getPostData() {
        // A null type, as CreateRechargeOrderOperation passes, sends an empty platform. For amount
        // 50, info is {"amount":50}.
        return new String[]{"type", OrderTypes.RECHARGE, "platform", mType == null ? "" : mType.platform,
                "info", "{\"amount\":" + mAmount + "}"};
    }

    @Override
    protected JsonModel prepareResultObject() {
        return new OrderInfo();
    }
}
