/*
 * Names the phone card platform for the PaymentPlatform base; its payOrder body is empty, so
 * calling it sends nothing and does not notify the listener.
 */
package me.garsavio.payment.platform;

import android.support.v4.app.FragmentActivity;

import me.garsavio.payment.order2.OrderInfo;

public final class PhoneCardPayment extends PaymentPlatform {
    @Override // me.garsavio.payment.platform.PaymentPlatform
    public final String getPaymentPlatform() {
        return PaymentPlatform.PAYMENT_PLATFORM_PHONE_CARD;
    }

    @Override // me.garsavio.payment.platform.PaymentPlatform
    public final void payOrder(FragmentActivity fragmentActivity, String goodsTitle, String goodsType, OrderInfo orderInfo,
            PaymentResultListener paymentResultListener) {
    }
}
