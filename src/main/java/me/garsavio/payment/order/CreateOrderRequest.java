/*
 * Posts the goods type, the payment platform and the goods info as form fields to the
 * order-creation endpoint. The answer is parsed into a fresh OrderInfo for the callback.
 */
package me.garsavio.payment.order;

import me.garsavio.json.JsonModel;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.operations.BaseRequest;
import me.garsavio.payment.order2.OrderInfo;

/**
 * Creates an order for the goods, to be paid on the given platform; the answer is its OrderInfo.
 */
public final class CreateOrderRequest extends BaseRequest {
    private final String mGoodsType;
    private final String mPlatform;
    private final String mGoodsInfo;

    public CreateOrderRequest(String goodsType, String platform, String goodsInfo, OperationCallback callback) {
        super(callback);
        mGoodsType = goodsType;
        mPlatform = platform;
        mGoodsInfo = goodsInfo;
    }

    @Override
    public String buildUrlQuery() {
        return "/api/v5/order/create/";
    }

    @Override
    protected String[] getPostData() {
        // Flat name/value pairs: even indexes are field names and odd indexes are their values.
        return new String[]{"type", mGoodsType, "platform", mPlatform, "info", mGoodsInfo};
    }

    @Override
    protected JsonModel prepareResultObject() {
        // A new instance for each call, so one answer never fills another's object.
        return new OrderInfo();
    }
}
