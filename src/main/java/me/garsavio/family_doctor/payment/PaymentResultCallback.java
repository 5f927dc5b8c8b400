/*
 * Receives GarsavioPayment results for AddEhrPayActivity. Only the payment result is acted on; the
 * order-creation, status and payment-info callbacks do nothing.
 */
package me.garsavio.family_doctor.payment;

import android.os.Handler;

import me.garsavio.family_doctor.R;
import me.garsavio.payment.GarsavioPaymentCallback;
import me.garsavio.payment.order2.OrderInfo;
import me.garsavio.payment.order2.PaymentInfo;

final class PaymentResultCallback implements GarsavioPaymentCallback {
   final AddEhrPayActivity activity;

   PaymentResultCallback(AddEhrPayActivity activity) {
       this.activity = activity;
   }

   @Override
   public final void onCheckOrderStatusReturn(String orderId) {
   }

   @Override
   public final void onCreateOrderReturn(boolean success, OrderInfo orderInfo) {
   }

   @Override
   public final void onPaymentReturn(boolean success) {
       // On success a toast appears and HomeAndHealthProfileRunnable is posted to the main looper
       // 500 ms later. A failed payment gets no message here.
       if (success) {
           activity.showToast(R.string.payment_finished_ok);
           Handler handler = new Handler(activity.getMainLooper());
           handler.postDelayed(new HomeAndHealthProfileRunnable(this), 500);
       }
   }

   @Override
   public final void onQueryPaymentInfoReturn(boolean success, PaymentInfo paymentInfo) {
   }

}
