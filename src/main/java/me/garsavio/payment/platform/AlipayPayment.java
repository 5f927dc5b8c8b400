/*
 * Pays an order through Alipay. payOrder stores the listener, activity and order, then takes one
 * of two paths. If the Alipay app is installed, it hands the amount to AlipayClient. Otherwise it
 * registers an AlipayReturnReceiver and opens PayViaWapActivity. Both paths end in onAliPayReturn,
 * which passes the flag to the listener from the latest payOrder call, so payOrder must run before
 * any result arrives.
 */
package me.garsavio.payment.platform;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.model.app.GarsavioApp;
import me.garsavio.payment.AlipayClient;
import me.garsavio.payment.AlipayListener;
import me.garsavio.payment.activity.PayViaWapActivity;
import me.garsavio.payment.order2.OrderInfo;

public final class AlipayPayment extends PaymentPlatform implements AlipayListener {

    /**
     * Holds at most one registered receiver; AlipayReturnReceiver sets this back to null after
     * handling the matching result.
     */
    BroadcastReceiver mBroadcastReceiver;
    private FragmentActivity mActivity;
    private PaymentResultListener mPaymentResultListener;
    /**
     * Package-visible so AlipayReturnReceiver can compare incoming results with this order's id.
     */
    OrderInfo mOrderInfo;

    public AlipayPayment() {
        mBroadcastReceiver = null;
    }

    @Override
    public String getPaymentPlatform() {
        return PAYMENT_PLATFORM_ALIPAY;
    }

    @Override
    public void onAliPayReturn(boolean z) {
        mPaymentResultListener.onPaymentReturn(z);
    }

    @Override
    public void payOrder(FragmentActivity activity, String goodsTitle, String goodsType, OrderInfo orderInfo,
            PaymentResultListener paymentResultListener) {
        mPaymentResultListener = paymentResultListener;
        mActivity = activity;
        mOrderInfo = orderInfo;
        float needPay = (float) orderInfo.needPay;
        // debug builds pay a nominal amount
        if (GarsavioApp.DEBUG) {
            needPay = 0.01F;
        }
        if (AlipayClient.isAlipayInstalled(activity)) {
            new AlipayClient(activity, orderInfo.orderId, goodsTitle, needPay, this).pay();
        } else {
            LocalBroadcastManager bm = LocalBroadcastManager.getInstance(activity);
            // Drops the receiver from an earlier call, so a repeated payOrder leaves only one
            // listening.
            if (mBroadcastReceiver != null) {
                bm.unregisterReceiver(mBroadcastReceiver);
            }
            mBroadcastReceiver = new AlipayReturnReceiver(this);
            bm.registerReceiver(mBroadcastReceiver,
                    new IntentFilter("me.garsavio.Common.Modules.Payment.GarsavioPayment.ACTION_PAYMENT_RESULT"));
            NV.o(activity, PayViaWapActivity.class, "g9", String.valueOf(needPay), "z0", orderInfo.orderId, "z4",
                    Integer.valueOf(0), "d5", goodsTitle);
        }
    }

}
