/*
 * Receives the server's answer to creating a phone-card recharge order. It stores the new order id
 * on the activity and goes straight on to paying it.
 */
package me.garsavio.payment.PhoneCard;

import android.content.Context;

import me.garsavio.model.network.Operation;
import me.garsavio.model.network.DefaultOperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.payment.order2.OrderInfo;

final class CreateOrderCallback extends DefaultOperationCallback {
    final RechargePhonePayActivity activity;

    CreateOrderCallback(RechargePhonePayActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void operationExecutedSuccess(Operation operation, OperationResult operationResult) {
        if (operationResult.getData() != null) {
            OrderInfo orderInfo = (OrderInfo) operationResult.getData();
            // Storing the id means a later recharge tap reuses this order instead of creating
            // another one.
            this.activity.mOrderId = orderInfo.orderId;
            activity.pay(activity.mOrderId);
            return;
        }
        // A null payload is routed to the failure handler with no exception attached.
        operationExecutedFailed(operation, null);
    }
}
