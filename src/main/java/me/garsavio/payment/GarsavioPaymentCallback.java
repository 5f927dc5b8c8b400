package me.garsavio.payment;

import me.garsavio.payment.order2.OrderInfo;
import me.garsavio.payment.order2.PaymentInfo;

// 支付过程代理
public interface GarsavioPaymentCallback {
	/**
	 * Each method reports the result of one step of GarsavioPayment's flow.
	 */
	public void onCheckOrderStatusReturn(String status);
	public void onCreateOrderReturn(boolean success, OrderInfo orderInfo);
	public void onQueryPaymentInfoReturn(boolean success, PaymentInfo paymentInfo);
	public void onPaymentReturn(boolean success);
}
