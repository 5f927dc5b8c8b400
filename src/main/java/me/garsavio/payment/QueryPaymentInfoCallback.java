/*
 * Handles the payment-info query reply. Success stores the data in GarsavioPayment and reports it.
 * Failure reports false with no info, and a toast.
 */
package me.garsavio.payment;

import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.payment.order2.PaymentInfo;

final class QueryPaymentInfoCallback implements OperationCallback {
	final GarsavioPayment payment;
	final FragmentActivity  activity;

	QueryPaymentInfoCallback(GarsavioPayment payment, FragmentActivity activity) {
		this.payment = payment;
		this.activity  = activity;
	}

	public final void operationExecutedFailed(Operation op, Exception e) {
		if(this.payment.mPaymentCallback != null) {
			this.payment.mPaymentCallback.onQueryPaymentInfoReturn(false, null);
		}
		// The exception's text replaces the default network error when there is one.
		String error = this.activity.getString(StringIds.default_network_error);
		if (e != null) {
			error = e.toString();
		}
		Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
	}

	public final void operationExecutedSuccess(Operation op, OperationResult result) {
		// The cast data is stored before the callback runs, so GarsavioPayment already holds the
		// same value when onQueryPaymentInfoReturn receives it.
		this.payment.mPaymentInfo = (PaymentInfo)result.getData();
		if(this.payment.mPaymentCallback != null) {
		    this.payment.mPaymentCallback.onQueryPaymentInfoReturn(true, this.payment.mPaymentInfo);
		}
	}	

}
