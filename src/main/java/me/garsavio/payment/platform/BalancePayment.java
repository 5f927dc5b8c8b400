/*
 * Pays an order from the account balance by sending a BalancePayRequest for the order id. The
 * request goes through the base class's shared ApiOperationSender as a blocking operation that
 * shows the submitting text. BalancePaymentCallback turns the reply into a true or false for the
 * listener.
 */
package me.garsavio.payment.platform;

import android.support.v4.app.FragmentActivity;

import me.garsavio.payment.StringIds;
import me.garsavio.payment.order2.OrderInfo;
import me.garsavio.payment.order.BalancePayRequest;

public final class BalancePayment extends PaymentPlatform {
    @Override // me.garsavio.payment.platform.PaymentPlatform
    public final String getPaymentPlatform() {
        return PaymentPlatform.PAYMENT_PLATFORM_BALANCE;
    }

    @Override // me.garsavio.payment.platform.PaymentPlatform
    public final void payOrder(FragmentActivity fragmentActivity, String goodsTitle, String goodsType, OrderInfo orderInfo,
            PaymentResultListener paymentResultListener) {
        BalancePayRequest balancePayRequest = new BalancePayRequest(orderInfo.orderId, (new BalancePaymentCallback(
                this, paymentResultListener)));
        getOperationScheduler(fragmentActivity).sendBlockOperation(
                fragmentActivity, balancePayRequest, fragmentActivity.getString(StringIds.submitting));
    }
}
