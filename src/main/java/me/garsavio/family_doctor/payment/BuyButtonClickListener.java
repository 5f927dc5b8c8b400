/*
 * Click listener that forwards each click, with its View, to the host's onBuyButtonClick.
 */
package me.garsavio.family_doctor.payment;

import android.view.View;

final class BuyButtonClickListener implements View.OnClickListener {
   final AddEhrPayActivity$$Processor processor;
   final AddEhrPayActivity host;

   BuyButtonClickListener(AddEhrPayActivity$$Processor processor, AddEhrPayActivity host) {
       this.processor = processor;
       this.host = host;
   }

   @Override
   public final void onClick(View v) {
       host.onBuyButtonClick(v);
   }
}
