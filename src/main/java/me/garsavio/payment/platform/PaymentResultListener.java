/*
 * Callback through which payment platforms report a boolean payment outcome.
 */
package me.garsavio.payment.platform;

public interface PaymentResultListener {
    void onPaymentReturn(boolean z);
}
