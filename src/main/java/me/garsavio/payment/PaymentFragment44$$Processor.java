/*
 * Wires PaymentFragment44 to its layout by resource name: each field is filled by name through
 * getView, the pay button gets its click listener, and the layout id is resolved at run time. It
 * also names two broadcast actions and routes each received intent to the fragment method for that
 * action. Each getView call gets the field's current value as its third argument. For the pay
 * button that argument is null.
 */
package me.garsavio.payment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class PaymentFragment44$$Processor<T extends PaymentFragment44> extends V4FragmentProcessor<T>
{
  protected void bindViewsInternal(T fragment, View view)
  {
    // The pay button is looked up on its own so the click listener is attached only when the view
    // exists; the same view is assigned to mPayButton further down.
    View payButton = getView(view, "payment_button_pay", null);
    if (payButton != null)
      payButton.setOnClickListener(new PayClickListener44(this, fragment));
    fragment.mPaymentGroup = ((RadioGroup)getView(view, "payment_radiogroup_all", fragment.mPaymentGroup));
    fragment.mBalancepayView = getView(view, "payment_layout_balance", fragment.mBalancepayView);
    fragment.mBalanceRadioButton = ((RadioButton)getView(view, "payment_radiobutton_balance", fragment.mBalanceRadioButton));
    fragment.mAlipayView = getView(view, "payment_layout_alipay", fragment.mAlipayView);
    fragment.mAlipayRadioButton = ((RadioButton)getView(view, "payment_radiobutton_alipay", fragment.mAlipayRadioButton));
    fragment.mUnionPayView = getView(view, "payment_layout_unionpay", fragment.mUnionPayView);
    fragment.mUnionPayRadioButton = ((RadioButton)getView(view, "payment_radiobutton_unionpay", fragment.mUnionPayRadioButton));
    fragment.mWeixinpayView = getView(view, "payment_layout_weixin", fragment.mWeixinpayView);
    fragment.mWeixinRadioButton = ((RadioButton)getView(view, "payment_radiobutton_weixin", fragment.mWeixinRadioButton));
    fragment.mPhonePayDetailView = ((TextView)getView(view, "payment_phonepay_textview_detail", fragment.mPhonePayDetailView));
    fragment.mPayButton = ((Button)getView(view, "payment_button_pay", fragment.mPayButton));
  }

  protected int layoutResource(T fragment, Context context)
  {
    // The layout is resolved by name in the app's package; Resources.getIdentifier returns 0 when
    // no layout has that name.
    return fragment.getResources().getIdentifier("fragment_payment_520", "layout", context.getPackageName());
  }

  protected String[] getBroadcastActions(T fragment)
  {
    return new String[] { "payment_succeed", "me.garsavio.Common.Modules.Payment.GarsavioPayment.ACTION_PAYMENT_RESULT" };
  }

  public void onReceiveBroadcastInternal(T fragment, Intent intent)
  {
    // Actions other than the two cases match nothing and are ignored.
    switch (intent.getAction())
    {
    case "payment_succeed":
      // The fragment's handler compares the intent's order id with its own before acting on the
      // result.
      fragment.paymentReturned(fragment.getActivity(), intent);
      break;
    case "me.garsavio.Common.Modules.Payment.GarsavioPayment.ACTION_PAYMENT_RESULT":
      fragment.onWeixinPayReturn(fragment.getActivity(), intent);
      break;
    }
  }
}
