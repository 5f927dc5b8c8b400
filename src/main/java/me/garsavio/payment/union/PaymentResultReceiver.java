/*
 * Local broadcast receiver that UnionPayProvider registers for one order. It reads the success
 * flag from the result intent, defaulting to false. Only when the intent's order id equals the
 * stored OrderInfo.orderId does it report the flag to the provider and unregister itself.
 */
package me.garsavio.payment.union;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import me.garsavio.payment.order2.OrderInfo;

final class PaymentResultReceiver extends BroadcastReceiver {
    final UnionPayProvider provider;
    final OrderInfo payment;

    PaymentResultReceiver(UnionPayProvider provider, OrderInfo payment) {
        this.provider = provider;
        this.payment = payment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        boolean isSuccess = intent.getBooleanExtra("me.garsavio.Common.Modules.Payment.GarsavioPayment.KEY_PAYMENT_RESULT", false);
        // Broadcasts for other orders are ignored and leave this receiver registered.
        if (intent.getStringExtra("me.garsavio.Common.Modules.Payment.GarsavioPayment.KEY_ORDER_ID").equals(this.payment.orderId)) {
            this.provider.onUnionPayReturn(isSuccess);
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
        }
    }
}
