/*
 * Handles the result of creating an order for BalancePayActivity and chooses the next payment step
 * from the platform code given at construction. A failure only shows the create-order-failed
 * toast, and a success always passes the new order id back to the activity.
 */
package me.garsavio.family_doctor.payment;

import me.garsavio.family_doctor.R;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.payment.order2.OrderInfo;

final class BalanceCreateOrderCallback implements OperationCallback {
    final BalancePayActivity activity;
    final int payMode;
    final int platform;

    BalanceCreateOrderCallback(BalancePayActivity balancePayActivity, int platform, int payMode) {
        this.activity = balancePayActivity;
        this.platform = platform;
        this.payMode = payMode;
    }

    @Override
    public final void operationExecutedFailed(Operation operation, Exception e) {
        this.activity.showToast(R.string.create_order_failed);
    }

    @Override
    public final void operationExecutedSuccess(Operation operation, OperationResult result) {
        // The result data is expected to be an OrderInfo; its orderId is the only field read.
        OrderInfo response = (OrderInfo) result.getData();
        // Platform 3 is PAYMENT_PLATFORM_WEIXIN. It hands the order id to
        // getWeixinPrepayInfoAndPay and returns before mOrderId is stored, so payMode plays no
        // part on that path.
        if (this.platform == 3) {
            this.activity.getWeixinPrepayInfoAndPay(response.orderId);
            return;
        }
        // For every other platform the order id is stored on the activity before pay runs with
        // that same id.
        this.activity.mOrderId = response.orderId;
        this.activity.pay(response.orderId, this.payMode, this.platform);
    }
}
