/*
 * Handles the create-order reply. It stores the returned OrderInfo in GarsavioPayment. For the
 * "weixin" channel it then starts the prepay request; for other channels it finishes order
 * creation at once. Failures are reported to the callback with a toast.
 */
package me.garsavio.payment;

import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.payment.order2.OrderInfo;

final class CreateOrderCallback implements OperationCallback {
	final GarsavioPayment payment;
	final String paymentChannel;
	final FragmentActivity activity;

	CreateOrderCallback(GarsavioPayment payment, String channel, FragmentActivity activity) {
		this.payment = payment;
		this.paymentChannel = channel;
		this.activity = activity;
	}

	/**
	 * The callback hears false with no order before the toast, which shows the exception text or,
	 * for null, the default network error.
	 */
	public final void operationExecutedFailed(Operation op, Exception e) {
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
		// The shared field is overwritten before the check, so a null result or null data leaves
		// mOrderInfo null.
		this.payment.mOrderInfo = result == null ? null : (OrderInfo)result.getData();
		if (this.payment.mOrderInfo == null) {
			operationExecutedFailed(op, null);
			return;
		}
		// "weixin" orders need a second request; WeixinPrepayCallback later calls
		// createOrderSuccess itself.
		if(!this.paymentChannel.equals("weixin")) {
		this.payment.createOrderSuccess(activity);
		return;
		}
		this.payment.fetchWeixinPrepayInfo(activity);
	}
}
