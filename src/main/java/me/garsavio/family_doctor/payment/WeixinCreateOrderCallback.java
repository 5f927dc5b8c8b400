/*
 * Carries an order id to the Weixin payment step of BalancePayActivity. On success it hands that
 * id, together with the WeixinPrepayResult from the result data, to payForWeixin. A failure shows
 * the same create-order-failed toast as BalanceCreateOrderCallback.
 */
package me.garsavio.family_doctor.payment;

import me.garsavio.family_doctor.R;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.payment.order.WeixinPrepayResult;

final class WeixinCreateOrderCallback implements OperationCallback {
    final BalancePayActivity activity;
    final String orderId;

    WeixinCreateOrderCallback(BalancePayActivity balancePayActivity, String orderId) {
        this.activity = balancePayActivity;
        this.orderId = orderId;
    }

    @Override
    public final void operationExecutedFailed(Operation operation, Exception e) {
        this.activity.showToast(R.string.create_order_failed);
    }

    @Override
    public final void operationExecutedSuccess(Operation operation, OperationResult result) {
        this.activity.payForWeixin(this.orderId, (WeixinPrepayResult) result.getData());
    }
}
