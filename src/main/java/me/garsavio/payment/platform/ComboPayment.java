/*
 * Pays an order by the combo method. It sends a ComboPayRequest for the order id through the
 * shared ApiOperationSender as a blocking operation that shows the submitting text.
 * ComboPaymentCallback reports the outcome to the listener.
 */
package me.garsavio.payment.platform;

import android.support.v4.app.FragmentActivity;

import me.garsavio.payment.StringIds;
import me.garsavio.payment.order2.OrderInfo;
import me.garsavio.payment.order.ComboPayRequest;

public final class ComboPayment extends PaymentPlatform {
    @Override // me.garsavio.payment.platform.PaymentPlatform
    public final String getPaymentPlatform() {
        // A literal rather than a PaymentPlatform constant; callers comparing platform names must
        // use this exact string.
        return "combo";
    }

    @Override // me.garsavio.payment.platform.PaymentPlatform
    public final void payOrder(FragmentActivity fragmentActivity, String goodsTitle, String goodsType, OrderInfo orderInfo,
            PaymentResultListener paymentResultListener) {
        ComboPayRequest comboPayRequest = new ComboPayRequest(new ComboPaymentCallback(this, paymentResultListener), orderInfo.orderId);
        getOperationScheduler(fragmentActivity).sendBlockOperation(
                fragmentActivity, comboPayRequest, fragmentActivity.getString(StringIds.submitting));
    }
}
