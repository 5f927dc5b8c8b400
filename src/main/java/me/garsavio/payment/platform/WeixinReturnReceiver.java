/*
 * Listens for the local payment-result broadcast of one WeChat order, whose id is fixed at
 * construction, and passes the success flag to the WeixinPayment's listener.
 */
package me.garsavio.payment.platform;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

final class WeixinReturnReceiver extends BroadcastReceiver {
    final String orderId;
    final WeixinPayment weixinPayment;

    WeixinReturnReceiver(WeixinPayment weixinPayment, String orderId) {
        this.weixinPayment = weixinPayment;
        this.orderId =orderId;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A missing result extra reads as false.
        boolean booleanExtra = intent.getBooleanExtra(
                "me.garsavio.Common.Modules.Payment.GarsavioPayment.KEY_PAYMENT_RESULT", false);
        String stringExtra = intent.getStringExtra("me.garsavio.Common.Modules.Payment.GarsavioPayment.KEY_ORDER_ID");
        // Broadcasts for other orders are ignored; a match unregisters this receiver and clears
        // the owner's field, so a later payOrder does not unregister it again.
        if (stringExtra.equals(orderId)) {
            weixinPayment.mPaymentResultListener.onPaymentReturn(booleanExtra);
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
            weixinPayment.mBroadcastReceiver = null;
        }
    }
}
