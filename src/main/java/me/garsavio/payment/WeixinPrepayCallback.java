/*
 * Handles the Weixin prepay reply that follows order creation on that channel. Its data replaces
 * GarsavioPayment's order info and keeps the earlier orderId, and it then finishes order creation.
 * Failures count as failed order creation.
 */
package me.garsavio.payment;

import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.payment.order.WeixinPrepayResult;

final class WeixinPrepayCallback implements OperationCallback {
	final GarsavioPayment payment;
	final FragmentActivity activity;

	WeixinPrepayCallback(GarsavioPayment payment, FragmentActivity activity) {
		this.payment = payment;
		this.activity = activity;
	}

	public final void operationExecutedFailed(Operation op, Exception e) {
		// The failure is reported as order creation failing, since prepay is part of creating a
		// Weixin order.
		if(this.payment.mPaymentCallback != null) {
			this.payment.mPaymentCallback.onCreateOrderReturn(false, null);
		}
		String error = this.activity.getString(StringIds.default_network_error);
		if (e != null) {
			error = e.toString();
		}
		Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
	}

	public final void operationExecutedSuccess(Operation op, OperationResult result) {
		if (result == null || result.getData() == null) {
			operationExecutedFailed(op, null);
			return;
		}
		// 保持 order id
		String orderId = this.payment.mOrderInfo.orderId;
		// The prepay result is stored in the OrderInfo field, so it is an OrderInfo. The orderId
		// saved above is copied back so later status checks use the order created by
		// CreateOrderCallback.
		this.payment.mOrderInfo = (WeixinPrepayResult)result.getData();
		this.payment.mOrderInfo.orderId = orderId;
		// Order creation ends here instead of in CreateOrderCallback, so auto payment starts only
		// after prepay info exists.
		this.payment.createOrderSuccess(activity);
	}
}
