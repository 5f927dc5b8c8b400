package me.garsavio.payment;

import me.garsavio.payment.order2.PaymentInfo;

/**
 * Two of GarsavioPaymentCallback's methods, with the same signatures, minus order steps.
 */
public interface PaymentListener {
    public void onQueryPaymentInfoReturn(boolean success, PaymentInfo paymentInfo);
    public void onPaymentReturn(boolean success);
}
