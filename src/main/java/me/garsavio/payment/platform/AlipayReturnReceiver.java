/*
 * Receives the local payment-result broadcast for the web Alipay path and passes the result to
 * AlipayPayment once the broadcast's order id equals the pending order's id.
 */
package me.garsavio.payment.platform;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

final class AlipayReturnReceiver extends BroadcastReceiver {
    final AlipayPayment alipayPayment;

    AlipayReturnReceiver(AlipayPayment alipayPayment) {
        this.alipayPayment = alipayPayment;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Boolean booleanExtra = intent.getBooleanExtra("me.garsavio.Common.Modules.Payment.GarsavioPayment.KEY_PAYMENT_RESULT", false);
        // Broadcasts for other orders are ignored and the receiver stays registered; a match
        // unregisters it and clears the owner's field so the next payOrder starts clean.
        if (intent.getStringExtra("me.garsavio.Common.Modules.Payment.GarsavioPayment.KEY_ORDER_ID").equals(
                this.alipayPayment.mOrderInfo.orderId)) {
            this.alipayPayment.onAliPayReturn(booleanExtra);
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
            this.alipayPayment.mBroadcastReceiver = null;
        }
    }
}
