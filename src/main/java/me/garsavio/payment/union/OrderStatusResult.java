/*
 * JSON model for an order status reply, with each field tagged with the JSON key it maps to. The
 * getters expose the values read-only, and QueryStateListener hands an instance to the waiting
 * activity.
 */
package me.garsavio.payment.union;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public class OrderStatusResult extends JsonModel {

    @JsonField(key = "error_msg")
    protected String mErrorMsg;

    @JsonField(key = "hint")
    protected int mHint;

    @JsonField(key = "order_status")
    protected String mOrderStatus;

    @JsonField(key = "success")
    protected boolean mSuccess;

    public String getErrorMsg() {
        return mErrorMsg;
    }

    public int getHint() {
        return mHint;
    }

    public String getOrderStatus() {
        return mOrderStatus;
    }

    public boolean getSuccess() {
        return mSuccess;
    }
}
