/*
 * Drives an order-and-pay flow whose steps each run as a request through one shared
 * ApiOperationSender. Callers set goods and a payment method, then call createOrder.
 * CreateOrderCallback stores the order and reaches createOrderSuccess, for "weixin" only after
 * WeixinPrepayCallback. With mAutoFinishOrder set, createOrderSuccess starts payment through the
 * platform's payOrder, and PaymentResultCallback then checks order status. The package-private
 * fields are the state those callback classes read and write.
 */
package me.garsavio.payment;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import me.garsavio.model.network.ApiOperationSender;
import me.garsavio.payment.order2.Goods;
import me.garsavio.payment.order2.OrderInfo;
import me.garsavio.payment.order2.PaymentInfo;
import me.garsavio.payment.order.CreateOrderRequest;
import me.garsavio.payment.order.OrderStatusRequest;
import me.garsavio.payment.order.PaymentInfoRequest;
import me.garsavio.payment.order.WeixinPrepayRequest;
import me.garsavio.payment.platform.PaymentPlatform;

public final class GarsavioPayment {
	public static final String ACTION_PAYMENT_RESULT = "me.garsavio.Common.Modules.Payment.GarsavioPayment.ACTION_PAYMENT_RESULT";
	public static final String KEY_PAYMENT_RESULT = "me.garsavio.Common.Modules.Payment.GarsavioPayment.KEY_PAYMENT_RESULT";
	public static final String KEY_ORDER_ID = "me.garsavio.Common.Modules.Payment.GarsavioPayment.KEY_ORDER_ID";

	// 当前订单信息
	 OrderInfo mOrderInfo;

	// 查询到的支付信息
	 PaymentInfo mPaymentInfo;
	 
	// 是否需要自动完成支付
	 boolean mAutoFinishOrder = true;

	// 当前支付内容
	private Goods mGoods;

	// 当前支付方式
	private PaymentPlatform mPaymentMethod;

	 /**
	  * May be null; every shown caller checks before using it.
	  */
	 GarsavioPaymentCallback mPaymentCallback;

	/**
	 * Created on first use and then reused for every request.
	 */
	private ApiOperationSender mOperationScheduler;

	/**
	 * Reached once the order info is complete: directly after order creation, or after the Weixin
	 * prepay step.
	 */
	final void createOrderSuccess(FragmentActivity activity) {
		if(mPaymentCallback != null) {
			mPaymentCallback.onCreateOrderReturn(true, mOrderInfo);
		}
		if(mAutoFinishOrder) {
			startPayment(activity);
		}
	}
	final void fetchWeixinPrepayInfo(FragmentActivity activity) {
		// Needs mOrderInfo set by CreateOrderCallback and mGoods set by setGoods.
		WeixinPrepayRequest operation = new WeixinPrepayRequest(mOrderInfo.orderId, mGoods.getGoodsType(), new WeixinPrepayCallback(this, activity));
		ApiOperationSender scheduler = getOperationScheduler(activity);
		scheduler.sendBlockOperation(activity, operation, activity.getString(StringIds.creating_order));
	}
	/*
	 * 查询订单状态
	 */
	public final void checkOrderStatus(Fragment fragment) {
		// The fragment must be attached, since its activity supplies strings and the sender.
		checkOrderStatus(fragment.getActivity());
	}
	public final void checkOrderStatus(FragmentActivity activity) {
		// Requires an order created earlier; the status check uses its orderId.
		OrderStatusRequest operation = new OrderStatusRequest(mOrderInfo.orderId,new CheckOrderStatusCallback(this));
		ApiOperationSender sender = getOperationScheduler(activity);
		sender.sendBlockOperation(activity, operation, activity.getString(StringIds.redirecting_back));
	}

	/*
	 * 建立订单
	 */
	public final void createOrder(Fragment fragment) {
		createOrder(fragment.getActivity());
	}
	public final void createOrder(FragmentActivity activity) {
		// The same channel string goes into the request and the callback, which uses it to choose
		// the Weixin branch.
		String paymentChannel = mPaymentMethod.getPaymentPlatform();
		// setGoods and setPaymentMethod must both have been called first.
		CreateOrderRequest operation = new CreateOrderRequest(mGoods.getGoodsType(),
				paymentChannel, mGoods.getGoodsJSONInfo(),
				new CreateOrderCallback(this, paymentChannel, activity));
		ApiOperationSender sender = getOperationScheduler(activity);
		sender.sendBlockOperation(activity, operation,
				activity.getString(StringIds.creating_order));
	}

	public final Goods getGoods() {
		return mGoods;
	}

	protected final ApiOperationSender getOperationScheduler(Context context) {
		if (mOperationScheduler == null) {
			// The context from the first call is kept for all later requests, even those made from
			// another activity.
			mOperationScheduler = new ApiOperationSender(context);
		}
		return mOperationScheduler;
	}

	/* 向服务器查询 */
	public final void queryPaymentInfo(Fragment fragment) {
		queryPaymentInfo(fragment.getActivity());
	}
	public final void queryPaymentInfo(FragmentActivity activity) {
		// Requires setGoods first; the reply is stored in mPaymentInfo by
		// QueryPaymentInfoCallback.
		PaymentInfoRequest operation = new PaymentInfoRequest(mGoods.getGoodsType(),
				mGoods.getQueryJSONInfo(), new QueryPaymentInfoCallback(this, activity));
		ApiOperationSender apiOperationSender = getOperationScheduler(activity);
		apiOperationSender.sendBlockOperation(activity, operation, "正在查询订单信息");
	}

	/*
	 * 建立订单后，是否立即开始支付
	 */
	public final void setAutoFinishOrder(boolean autoAlixPay) {
		// With false, createOrderSuccess only notifies the callback, and startPayment and
		// checkOrderStatus must be called by the caller.
		mAutoFinishOrder = autoAlixPay;
	}

	public final void setGoods(Goods goods) {
		mGoods = goods;
	}

	/* 支付过程中的回调函数 */
	public final void setPaymentCallback(GarsavioPaymentCallback callback) {
		mPaymentCallback = callback;
	}

	public final void setPaymentInfo(PaymentInfo paymentInfo) {
		mPaymentInfo = paymentInfo;
	}

	/* 当前支付方式 */
	public final void setPaymentMethod(Context context,PaymentPlatform paymentPlatform) {
		mPaymentMethod = paymentPlatform;
	}



	public final void startPayment(Fragment fragment) {
		startPayment(fragment.getActivity());
	}
	/* 执行网络支付 */
	public final void startPayment(FragmentActivity activity) {
            // Needs the payment method, goods and mOrderInfo set. The platform reports back
            // through PaymentResultCallback.
            mPaymentMethod.payOrder(activity, mGoods.getGoodsTitle(),mGoods.getGoodsType(),mOrderInfo,new PaymentResultCallback(this, activity));
	}
}
