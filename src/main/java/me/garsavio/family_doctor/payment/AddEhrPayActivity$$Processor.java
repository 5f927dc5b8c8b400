/*
 * Binds AddEhrPayActivity to its layout, views and intent extras, finding each resource by its
 * name string at run time (getIdentifier for the layout, string ids for views and the fragment). A
 * click listener for the buy button is attached before the annotated fields are filled in.
 */
package me.garsavio.family_doctor.payment;

import android.content.Context;

import me.garsavio.g7anno.processor.ActivityProcessor;

public class AddEhrPayActivity$$Processor<T extends AddEhrPayActivity> extends ActivityProcessor<T> {

   @Override
   protected int layoutResource(T host, Context context) {
       return host.getResources().getIdentifier("activity_add_ehr_pay", "layout", context.getPackageName());
   }

   @Override
   protected void bindViewsInternal(final T host) {
       android.view.View view;
       view = getView(host, "add_ehr_pay_button_buy", null);
       if (view != null) {
           // Clicks reach host.onBuyButtonClick through BuyButtonClickListener. The null check
           // skips the listener when getView returns no view.
           view.setOnClickListener(new BuyButtonClickListener(this, host));
       }
       host.mPriceView = (android.widget.TextView) getView(host, "buy_add_ehr_textview_price", host.mPriceView);
       host.mPaymentFragment = (me.garsavio.family_doctor.payment.PaymentFragment) getV4Fragment(host, "add_ehr_pay_fragment", host.mPaymentFragment);
       host.mPayButton = (android.widget.Button) getView(host, "add_ehr_pay_button_buy", host.mPayButton);
   }

   @Override
   protected void parseExtrasInternal(T host, android.os.Bundle extras){
       if (extras != null) {
           // Each lookup defaults to the field's current value, so a missing key leaves mPrice or
           // mEhrId unchanged.
           host.mPrice = extras.getDouble("g9", host.mPrice);
           host.mEhrId = extras.getString("ehr_id", host.mEhrId);
       }
   }

}
