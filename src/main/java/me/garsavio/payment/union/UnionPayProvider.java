/*
 * Payment platform named "unionpay" that starts a card payment by opening UnionPayActivity and
 * later relays the result to the caller. payOrder saves the result listener and registers a
 * PaymentResultReceiver for the order with the local broadcast manager. It then navigates with the
 * order id, the mapped order type and a true flag. When the receiver sees a matching broadcast it
 * calls onUnionPayReturn, which forwards the success flag to the saved listener.
 */
package me.garsavio.payment.union;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.payment.order2.OrderInfo;
import me.garsavio.payment.order2.OrderTypes;
import me.garsavio.payment.platform.PaymentPlatform;
import me.garsavio.payment.platform.PaymentResultListener;

public final class UnionPayProvider extends PaymentPlatform {
    private PaymentResultListener mPaymentResultListener;
    private BroadcastReceiver mPaymentResultReceiver;

    /**
     * Called only by PaymentResultReceiver, so it relies on payOrder having already stored the
     * listener.
     */
    final void onUnionPayReturn(boolean isSuccess) {
        this.mPaymentResultListener.onPaymentReturn(isSuccess);
    }

    @Override
    public final String getPaymentPlatform() {
        return "unionpay";
    }

    @Override
    public final void payOrder(FragmentActivity fragmentActivity, String goodsTitle, String goodsType, OrderInfo orderInfo, PaymentResultListener paymentResultListener) {
        this.mPaymentResultListener = paymentResultListener;
        // Each call replaces the previous receiver. A receiver is also removed when a result arrives for
        // its own order.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(fragmentActivity);
        if (this.mPaymentResultReceiver != null) {
            localBroadcastManager.unregisterReceiver(this.mPaymentResultReceiver);
        }
        this.mPaymentResultReceiver = new PaymentResultReceiver(this, orderInfo);
        localBroadcastManager.registerReceiver(this.mPaymentResultReceiver, new IntentFilter("me.garsavio.Common.Modules.Payment.GarsavioPayment.ACTION_PAYMENT_RESULT"));
        Object[] params = new Object[]{"h14", orderInfo.orderId, "hw19", OrderTypes.reflectOrderType(goodsType), "hw23", Boolean.valueOf(true)};
        NV.o(fragmentActivity, UnionPayActivity.class, params);
    }
}
