/*
 * Posts the app's order id and order type to the WeChat prepay endpoint and parses the answer into
 * a WeixinPrepayResult, which WechatPayHelper takes to start the payment.
 */
package me.garsavio.payment.order;

import me.garsavio.json.JsonModel;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.operations.BaseRequest;

/**
 * Asks the server to make WeChat's prepay order for an order of the given type.
 */
public final class WeixinPrepayRequest extends BaseRequest {
    private final String mOrderId;
    private final String mOrderType;

    public WeixinPrepayRequest(String orderId, String orderType, OperationCallback callback) {
        super(callback);
        mOrderId = orderId;
        mOrderType = orderType;
    }

    @Override
    public String buildUrlQuery() {
        return "/api/v5/order/weixin_prepay/";
    }

    @Override
    protected String[] getPostData() {
        // Even indexes are field names and odd indexes are their values.
        return new String[]{"order_id", mOrderId, "type", mOrderType};
    }

    @Override
    protected JsonModel prepareResultObject() {
        return new WeixinPrepayResult();
    }
}
