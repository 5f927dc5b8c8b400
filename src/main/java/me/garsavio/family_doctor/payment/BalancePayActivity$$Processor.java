/*
 * Connects BalancePayActivity to its layout, pay button, amount field and payment-result
 * broadcast. Clicks on balance_pay_tv_pay go through BalancePayClickListener. A broadcast with the
 * one registered payment-result action goes to host.onWeixinPayReturn, with the host itself passed
 * as the Context.
 */
package me.garsavio.family_doctor.payment;

import android.content.Context;
import android.content.Intent;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class BalancePayActivity$$Processor<T extends BalancePayActivity> extends ActivityProcessor<T> {

   @Override
   protected int layoutResource(T host, Context context) {
       return R.layout.activity_balance_pay;
   }

   @Override
   protected void bindViewsInternal(final T host) {
       android.view.View view;
       view = getView(host, R.id.balance_pay_tv_pay, null);
       if (view != null) {
           view.setOnClickListener(new BalancePayClickListener(this, host));
       }
       host.mAmountView = (android.widget.EditText) getView(host, "balance_pay_tv_money", host.mAmountView);
       host.mSubmitBtn = (android.view.View) getView(host, "balance_pay_tv_pay", host.mSubmitBtn);
   }

   @Override
   public void onReceiveBroadcastInternal(T host, Intent intent) {
       // Any other action falls to the default branch and is ignored.
       switch (intent.getAction()) {
           case "me.garsavio.Common.Modules.Payment.GarsavioPayment.ACTION_PAYMENT_RESULT":
              host.onWeixinPayReturn(host, intent);
               break;
           default:
               break;
       }
   }

   @Override
	protected String[] getBroadcastActions(T host) {
        // Keep this list in step with the case in onReceiveBroadcastInternal, so each registered
        // action has a handler.
        return new String[]{"me.garsavio.Common.Modules.Payment.GarsavioPayment.ACTION_PAYMENT_RESULT"};
	}
}
