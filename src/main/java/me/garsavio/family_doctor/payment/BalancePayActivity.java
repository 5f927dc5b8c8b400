/*
 * Account recharge screen. The user types a whole-number amount and picks a method in the embedded
 * PaymentFragment, and the click creates a recharge order through CreateRechargeOrderOperation
 * before any payment starts. BalanceCreateOrderCallback is given the payment type and price. pay,
 * getWeixinPrepayInfoAndPay and payForWeixin are package-visible so that order callbacks can
 * continue the flow. A success from any of three paths sets RESULT_OK and finishes the screen:
 * Alipay's return, a request code of 67 or 68 coming back OK, or a payment-result broadcast that
 * passes the order-id check.
 */
package me.garsavio.family_doctor.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.annotation.BroadcastResponder;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.operations.CreateRechargeOrderOperation;
import me.garsavio.payment.AlipayClient;
import me.garsavio.payment.AlipayListener;
import me.garsavio.payment.PaymentHost;
import me.garsavio.payment.activity.PayViaWapActivity;
import me.garsavio.payment.activity.WechatPayHelper;
import me.garsavio.payment.order2.OrderType;
import me.garsavio.payment.union.UnionPayActivity;
import me.garsavio.payment.order.WeixinPrepayRequest;
import me.garsavio.payment.order.WeixinPrepayResult;

/**
 * 账户充值（使用第三方支付平台付款）。
 */
@ContentView(id = R.layout.activity_balance_pay)
public class BalancePayActivity extends CYSupportNetworkActivity implements AlipayListener, PaymentHost {

	@ViewBinding(idStr = "balance_pay_tv_money")
	EditText mAmountView;

	@ViewBinding(idStr = "balance_pay_tv_pay")
	View mSubmitBtn;

	/**
	 * Found by fragment id in onContinueCreate rather than bound by annotation, so it is null
	 * until that method runs.
	 */
	private PaymentFragment mPaymentFragment;

	/**
	 * Order id compared with the id in payment-result broadcasts; while it is null, every
	 * broadcast is accepted.
	 */
	protected String mOrderId;


	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		this.setTitle(R.string.balance_recharge_title);
		this.mPaymentFragment = (PaymentFragment) this.getSupportFragmentManager().findFragmentById(R.id.balance_fragment_payment);
		// All rows are hidden first, then only the Alipay row is shown, as the show_alipay boolean
		// resource decides. Alipay is checked even when its row stays hidden.
		this.mPaymentFragment.hideAllPayMethod();
		this.mPaymentFragment.showAlipay(this.getResources().getBoolean(R.bool.show_alipay), true);
		this.mPaymentFragment.showUnionPay(false);
		this.mPaymentFragment.showWeinxinPay(false);
	}

	@ClickResponder(id = R.id.balance_pay_tv_pay)
	protected void onPayButtonClick(View btn) {
		int payType = this.mPaymentFragment.getPaymentType();
		try {
			// 0 表示未选择支付方式
			if (payType == 0) {
				// Zero means no method was chosen, so nothing happens and no message is shown.
				return;
			}
			String priceText = this.mAmountView.getText().toString();
			// 充值金额限制为九位数以内。
			if (priceText.length() > 9) {
				// Text longer than nine characters is rejected before parsing. Nine digits (at
				// most 999999999) stay below Integer.MAX_VALUE, so parseInt cannot overflow on
				// digit-only input.
				this.showToast(R.string.recharge_amount_error);
				return;
			}
			// Empty or non-numeric text, decimals included, throws NumberFormatException and shows
			// the input prompt. "50" parses to 50 and goes on, while "0" or "-5" show the amount
			// error.
			int price = Integer.parseInt(priceText);
			if (price > 0) {
				this.createOrderAndPay(price, this.mPaymentFragment.getPaymentType());
			} else {
				this.showToast(R.string.recharge_amount_error);
			}
		} catch (NumberFormatException e) {
			this.showToast(R.string.create_order_input_amount);
		}
	}

	/**
	 * The second argument is the value getPaymentType() returned in onPayButtonClick; it is passed
	 * to the callback along with the price.
	 */
	private void createOrderAndPay(int price, int mPaymentFragment) {
		BalanceCreateOrderCallback callback = new BalanceCreateOrderCallback(this, mPaymentFragment, price);
		CreateRechargeOrderOperation request = new CreateRechargeOrderOperation(price, callback);
		getScheduler().sendBlockOperation(this, request, getString(R.string.creating_order));
	}

	/**
	 * 获取微信预支付信息并付款。
	 *
	 * @param orderId 订单id
	 */
	final void getWeixinPrepayInfoAndPay(String orderId) {
		// The request is tagged "recharge", and the callback also receives orderId.
		WeixinPrepayRequest request = new WeixinPrepayRequest(orderId, "recharge", new WeixinCreateOrderCallback(this, orderId));
		getScheduler().sendBlockOperation(this, request, getString(R.string.creating_order));
	}

	/**
	 * Only types 2 and 4 start a payment here; any other type does nothing.
	 */
	final void pay(final String orderId, final int price, final int paymentType) {
		String title = getString(R.string.balance_recharge_order_title);
		// 2: 支付宝, 4: 银联
		if (paymentType == 2) {
			if (AlipayClient.isAlipayInstalled(this)) {
				AlipayClient alipayContext = new AlipayClient(this, orderId, title, price, this);
				alipayContext.pay();
			} else {
				// Without the Alipay app, payment falls back to PayViaWapActivity, started with
				// 67, one of the values onActivityResult checks for RESULT_OK.
				NV.or(this, 67, PayViaWapActivity.class,
						"g9", String.valueOf(price),
						"z0", orderId,
						"z4", 0,
						"d5", title);
			}
		} else if (paymentType == 4) {
			// UnionPay is started with 0, which onActivityResult does not match, so its outcome is
			// not handled there.
			NV.or(this, 0, UnionPayActivity.class, "h14", orderId,
					"hw19", OrderType.ORDER_TYPE_BALANCE);
		}
	}

	final void payForWeixin(String orderId, WeixinPrepayResult weixinResult) {
		// The order id is written into the prepay result before it goes to WechatPayHelper. When
		// WeChat is not supported, nothing happens and no message is shown.
		weixinResult.orderId = orderId;
		if (WechatPayHelper.isWXAppSupported(this)) {
			WechatPayHelper helper = new WechatPayHelper(this, weixinResult);
			helper.pay();
		}
	}

	@Override
	public boolean onCheckPaymentPrerequisite(int paymentType) {
		return false;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Either request code with RESULT_OK closes this screen with RESULT_OK. The base handler
		// below still runs for every result.
		if (requestCode == 67
				|| requestCode == 68) {
			if (resultCode == RESULT_OK) {
				this.setResult(RESULT_OK);
				this.finish();
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onAliPayReturn(boolean success) {
		// Failure only shows a toast and leaves the screen open.
		if (success) {
			this.setResult(RESULT_OK);
			this.finish();
			this.showToast(R.string.recharge_success);
		} else {
			this.showToast(R.string.recharge_failed);
		}
	}

	@Override
	public void onPaymentReturn(boolean success) {
	}

	@Override
	public Operation getBalancePayOperation(OperationCallback callback) {
		return null;
	}

	/**
	 * 微信返回消息。
	 */
    @BroadcastResponder(action = "me.garsavio.Common.Modules.Payment.GarsavioPayment.ACTION_PAYMENT_RESULT")
    public void onWeixinPayReturn(Context context, Intent intent) {
		// A missing result extra counts as failure.
		Boolean result = intent.getBooleanExtra("me.garsavio.Common.Modules.Payment.GarsavioPayment.KEY_PAYMENT_RESULT", false);
		// 防止其它同样入口的广播消息错误通知这里。
		boolean matchOrder = intent.getStringExtra("me.garsavio.Common.Modules.Payment.GarsavioPayment.KEY_ORDER_ID").equals(mOrderId);
		// A broadcast for a different order is dropped. While mOrderId is null, every broadcast
		// goes on to the result handling.
		if (mOrderId != null && !matchOrder) {
			return;
		}
		if (result) {
			this.setResult(RESULT_OK);
			this.finish();
			this.showToast(R.string.recharge_success);
		} else {
			this.showToast(R.string.recharge_failed);
		}
	}
}
