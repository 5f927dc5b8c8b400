/*
 * Forwards the server's order status string to GarsavioPayment's callback, if one is set. A failed
 * request or null data is reported as the status "f".
 */
package me.garsavio.payment;

import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.payment.order2.OrderStatus;

final class CheckOrderStatusCallback implements OperationCallback {
	final GarsavioPayment payment;

	CheckOrderStatusCallback(GarsavioPayment payment) {
		this.payment = payment;
	}

	public final void operationExecutedFailed(Operation op, Exception result) {
		if(this.payment.mPaymentCallback != null) {
			// Failures reuse the status method with the value "f" instead of a separate failure
			// call.
			this.payment.mPaymentCallback.onCheckOrderStatusReturn("f");
		}
	}

	public final void operationExecutedSuccess(Operation op, OperationResult result) {
		OrderStatus data = (OrderStatus)result.getData();
		// Null data takes the failure path, so the callback receives "f".
		if(data == null) {
			operationExecutedFailed(op, null);
			return;
			}
		if(this.payment.mPaymentCallback != null) {
			this.payment.mPaymentCallback.onCheckOrderStatusReturn(data.status);
		}
	}

}
