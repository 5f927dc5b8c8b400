/*
 * Base for the requests that pay an order at the server. Subclasses supply only the endpoint; this
 * class posts the order id and reduces the JSON answer to its success flag.
 */
package me.garsavio.payment.order;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.network.operations.BaseRequest;

/**
 * Pays an order at the server; the answer's "success" comes back as a Boolean.
 */
abstract class PayResultRequest extends BaseRequest {
    private final String mOrderId;

    PayResultRequest(String orderId, OperationCallback callback) {
        super(callback);
        mOrderId = orderId;
    }

    @Override
    protected String[] getPostData() {
        return new String[]{"order_id", mOrderId};
    }

    @Override
    protected OperationResult parseResponseString(Context context, String response) {
        try {
            // {"success":true} yields true. A missing or non-boolean success raises JSONException,
            // which is rethrown as IllegalStateException.
            return new OperationResult(new JSONObject(response).getBoolean("success"));
        } catch (JSONException e) {
            throw new IllegalStateException("malformed answer", e);
        }
    }
}
