/*
 * Turns the combo payment request outcome into a single PaymentResultListener call, reporting
 * false for a failure or a missing result.
 */
package me.garsavio.payment.platform;

import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class ComboPaymentCallback implements OperationCallback {
    final ComboPayment comboPayment;
    final PaymentResultListener resultListener;

    ComboPaymentCallback(ComboPayment comboPayment, PaymentResultListener paymentResultListener) {
        this.comboPayment = comboPayment;
        this.resultListener = paymentResultListener;
    }

    @Override
    public final void operationExecutedFailed(Operation operation, Exception exc) {
        this.resultListener.onPaymentReturn(false);
    }

    @Override
    public final void operationExecutedSuccess(Operation operation, OperationResult operationResult) {
        // A null result or null data goes through the failure path with a null exception, so the
        // listener hears false instead of the cast below throwing.
        if (operationResult == null || operationResult.getData() == null) {
            operationExecutedFailed(operation, null);
        } else {
            this.resultListener.onPaymentReturn(((Boolean) operationResult.getData()).booleanValue());
        }
    }
}
