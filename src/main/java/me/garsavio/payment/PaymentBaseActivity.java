/*
 * Abstract base for order payment screens. After creation it configures the subclass's payment
 * fragment with the order type, the title, which pay channels to offer and whether to broadcast
 * success, then sets a listener built around this activity. Subclasses supply order data and
 * operations through the abstract hooks. fetchWeixinPrepayInfo sends a prepay request for the
 * current order, paymentReturned hands the outcome to a runnable 20 ms later on the main looper,
 * and paymentSuccess returns RESULT_OK and closes.
 */
package me.garsavio.payment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import me.garsavio.G7Annotation.Utils.LogUtils;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.model.d.ak;
import me.garsavio.model.d.al;
import me.garsavio.payment.ag;
import me.garsavio.payment.d.d;
import me.garsavio.payment.d.e;

@SuppressWarnings("deprecation")
public abstract class PaymentBaseActivity extends CYSupportNetworkActivity {

	protected static final String DIALOG_SUBMITING = "submitting";

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);

		// getPaymentFragment is called once per setter, so it must return the same non-null
		// fragment every time, already available when onContinueCreate runs.
		this.getPaymentFragment().setOrderType(this.getOrderType());
		this.getPaymentFragment().setOrderTitle(this.getOrderTitle());
		this.getPaymentFragment().setCanShowAliPay(this.canShowAliPay());
		this.getPaymentFragment().setCanShowWeixinPay(this.canShowWeixinPay());
		this.getPaymentFragment().setCanShowUnionPay(this.canShowUnionPay());
		this.getPaymentFragment().setNeedSuccBroadcast(
				this.getNeedSuccBroadcast());
		this.getPaymentFragment().setOnPaymentListener(
				new m(this));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

	}
	
	/**
	 * Closes the dialog with the given id, then toasts a generic network-error string when error
	 * is null, or error.toString() otherwise.
	 */
	final void createOrderFailed(String dlgId, final Exception error) {
		LogUtils.debug(error);
		this.dismissDialog(dlgId);
		if (error == null) {
			this.showToast(ag.default_network_error);
		} else {
			this.showToast(error.toString());
		}
	}

	final void fetchWeixinPrepayInfo(final String dialogID) {
		// The request carries the order id, the order type converted by d.getOrderType, and a
		// callback built with this activity and the dialog id.
		me.garsavio.payment.e.i weixinOp = new me.garsavio.payment.e.i(
                this.getOrderId(),
				d.getOrderType(this.getOrderType()),
                new o(this, dialogID)
        );
		weixinOp.sendOperation(this.getScheduler());
	}

	public void paymentReturned(final boolean isSucceed, final String outTradeNo) {
		Handler handler = new Handler(this.getMainLooper());
		// The runnable receives the trade number and outcome and runs about 20 ms later on the
		// main looper, not within this call.
		handler.postDelayed(new p(this, outTradeNo, isSucceed), 20);
	}

	protected void paymentSuccess() {
		this.setResult(RESULT_OK);
		this.finish();
	}

	protected abstract PaymentFragment44 getPaymentFragment();

	protected abstract me.garsavio.payment.d.e getOrderType();

	protected abstract String getOrderTitle();

	protected abstract String getOrderId();

	protected abstract int getNeedPay();

	protected abstract boolean needCreateNewOrder(int selectedOption);

	protected abstract ak getCreateOrderOperation(final String dlgId, final al listener);

	protected abstract ak getBalancePayOperation(final al listener);

	protected abstract boolean preCheckPayment();

	protected abstract boolean didPaidByBalance(Object payInfo);

	protected abstract boolean shouldPayByBalance(Object payInfo);

	protected abstract boolean shouldGotoPay(Object payInfo);

	/**
	 * By default all three channels are offered and success is broadcast; subclasses override
	 * these to change that.
	 */
	protected boolean canShowAliPay() {
		return true;
	}

	protected boolean canShowWeixinPay() {
		return true;
	}

	protected boolean canShowUnionPay() {
		return true;
	}

	protected boolean getNeedSuccBroadcast() {
		return true;
	}
}
