/*
 * Receives the platform's payment outcome and passes it on to GarsavioPayment's callback, with a
 * toast on failure.
 */
package me.garsavio.payment;

import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import me.garsavio.payment.platform.PaymentResultListener;

final class PaymentResultCallback implements PaymentResultListener {

	final GarsavioPayment payment;
	final FragmentActivity activity;
	
	PaymentResultCallback(GarsavioPayment payment, FragmentActivity activity) {
		this.payment = payment;
		this.activity = activity;
	}
	
	@Override
	public final void onPaymentReturn(boolean success) {
		if(this.payment.mPaymentCallback != null) {
			this.payment.mPaymentCallback.onPaymentReturn(success);
		}
		if(!success) {
			Toast.makeText(activity, "订单支付失败", Toast.LENGTH_SHORT).show();
		}
		// With auto finish on, the status check runs after success and failure alike, so the
		// callback also gets onCheckOrderStatusReturn.
		if(this.payment.mAutoFinishOrder)
		{
			payment.checkOrderStatus(activity);
		}

	}

}
