/*
 * Maps the outcome of a balance payment request onto PaymentResultListener: a failed operation
 * reports false, and a successful one reports the Boolean the result carries.
 */
package me.garsavio.payment.platform;

import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class BalancePaymentCallback implements OperationCallback {
    final PaymentResultListener resultListener;
    final BalancePayment balancePayment;

    BalancePaymentCallback(BalancePayment balancePayment, PaymentResultListener paymentResultListener) {
        this.balancePayment = balancePayment;
        this.resultListener = paymentResultListener;
    }

    @Override
    public final void operationExecutedFailed(Operation operation, Exception exc) {
        this.resultListener.onPaymentReturn(false);
    }

    @Override
    public final void operationExecutedSuccess(Operation operation, OperationResult operationResult) {
        // Expects the result data to be a non-null Boolean; the unboxed value is passed on as it
        // is.
        this.resultListener.onPaymentReturn(((Boolean) operationResult.getData()).booleanValue());
    }
}
