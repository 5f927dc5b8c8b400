/*
 * Pays an order through WeChat. payOrder casts the order to WeixinPrepayResult. If the WeChat app
 * is supported, it starts WechatPayHelper.pay and then registers a WeixinReturnReceiver for the
 * local payment-result broadcast. The receiver reports to mPaymentResultListener and clears
 * mBroadcastReceiver, so both fields are package-visible.
 */
package me.garsavio.payment.platform;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;

import me.garsavio.model.app.GarsavioApp;
import me.garsavio.payment.activity.WechatPayHelper;
import me.garsavio.payment.order2.OrderInfo;
import me.garsavio.payment.order.WeixinPrepayResult;

public final class WeixinPayment extends PaymentPlatform {

    BroadcastReceiver mBroadcastReceiver = null;
    private FragmentActivity mActivity;
    private WeixinPrepayResult mOrderInfo;
    PaymentResultListener mPaymentResultListener;

    @Override // me.garsavio.payment.platform.PaymentPlatform
    public final String getPaymentPlatform() {
        return PaymentPlatform.PAYMENT_PLATFORM_WEIXIN;
    }

    @Override // me.garsavio.payment.platform.PaymentPlatform
    public final void payOrder(FragmentActivity activity, String goodsTitle, String goodsType, OrderInfo orderInfo,
        PaymentResultListener paymentResultListener) {
        mPaymentResultListener = paymentResultListener;
        mActivity = activity;
        // The order passed in must be a WeixinPrepayResult, otherwise this cast throws
        // ClassCastException.
        mOrderInfo = (WeixinPrepayResult) orderInfo;
        float f = (float)mOrderInfo.needPay;
        if (GarsavioApp.DEBUG) {
            f = 0.01F;
        }
        // When the app is not supported, nothing is started or registered and the listener is not
        // called.
        if (WechatPayHelper.isWXAppSupported(activity)) {
            WechatPayHelper helper = new WechatPayHelper(activity, mOrderInfo);
            helper.pay();
            String orderId = mOrderInfo.orderId;
            LocalBroadcastManager bm = LocalBroadcastManager.getInstance(activity);
            // Unregisters a receiver left from an earlier call, so only one listens at a time.
            if (mBroadcastReceiver != null) {
                bm.unregisterReceiver(mBroadcastReceiver);
            }
            mBroadcastReceiver = new WeixinReturnReceiver(this, orderId);
            bm.registerReceiver(mBroadcastReceiver,
                    new IntentFilter("me.garsavio.Common.Modules.Payment.GarsavioPayment.ACTION_PAYMENT_RESULT"));
        }
    }
}
