/*
 * Sends the goods type and the encoded query info in the URL and parses the answer into a new
 * PaymentInfo that the callback receives.
 */
package me.garsavio.payment.order;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import me.garsavio.json.JsonModel;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.operations.DataOperation;
import me.garsavio.payment.order2.PaymentInfo;

/**
 * Asks what the goods cost and how they can be paid.
 */
public final class PaymentInfoRequest extends DataOperation {
    private final String mGoodsType;
    private final String mQueryInfo;

    public PaymentInfoRequest(String goodsType, String queryInfo, OperationCallback callback) {
        super(callback);
        mGoodsType = goodsType;
        mQueryInfo = queryInfo;
    }

    @Override
    public String buildUrlQuery() {
        try {
            // Only info is URL-encoded, with the request's own content encoding. A null info
            // becomes an empty value, so the URL ends in "info=".
            return String.format("/api/v5/order/payment_info?type=%s&info=%s", mGoodsType,
                    URLEncoder.encode(mQueryInfo == null ? "" : mQueryInfo, getPostContentEncoding()));
        } catch (UnsupportedEncodingException e) {
            // The encoding name comes from the request itself, so an unknown name is treated as a
            // programming error and surfaces as an unchecked exception.
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected JsonModel prepareResultObject() {
        return new PaymentInfo();
    }
}
