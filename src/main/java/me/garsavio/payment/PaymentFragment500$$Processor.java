/*
 * Wires PaymentFragment500 to the same named layout as PaymentFragment44, filling each bound field
 * by resource name and attaching the pay button's click listener. Beyond the fields
 * PaymentFragment44 uses, it binds the main container and the four remaining-times views. It
 * declares no broadcast actions, so this fragment receives no broadcasts from this processor.
 */
package me.garsavio.payment;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import me.garsavio.base.image.WebImageView;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class PaymentFragment500$$Processor<T extends PaymentFragment500> extends V4FragmentProcessor<T>
{
  protected void bindViewsInternal(T fragment, View view)
  {
    // The pay button is fetched with a null default so the listener is attached only if the view
    // exists; mPayButton is bound again further down.
    View payButton = getView(view, "payment_button_pay", null);
    if (payButton != null)
      payButton.setOnClickListener(new PayClickListener500(this, fragment));
    fragment.mPaymentGroup = ((RadioGroup)getView(view, "payment_radiogroup_all", fragment.mPaymentGroup));
    fragment.mBalancepayView = getView(view, "payment_layout_balance", fragment.mBalancepayView);
    fragment.mBalanceRadioButton = ((RadioButton)getView(view, "payment_radiobutton_balance", fragment.mBalanceRadioButton));
    fragment.mAlipayView = getView(view, "payment_layout_alipay", fragment.mAlipayView);
    fragment.mAlipayRadioButton = ((RadioButton)getView(view, "payment_radiobutton_alipay", fragment.mAlipayRadioButton));
    fragment.mUnionPayView = getView(view, "payment_layout_unionpay", fragment.mUnionPayView);
    fragment.mUnionPayRadioButton = ((RadioButton)getView(view, "payment_radiobutton_unionpay", fragment.mUnionPayRadioButton));
    fragment.mWeixinpayView = getView(view, "payment_layout_weixin", fragment.mWeixinpayView);
    fragment.mWeixinRadioButton = ((RadioButton)getView(view, "payment_radiobutton_weixin", fragment.mWeixinRadioButton));
    // These views exist in the shared layout, but only PaymentFragment500 binds them.
    fragment.mRemainTimesPayView = getView(view, "payment_layout_remain_times", fragment.mRemainTimesPayView);
    fragment.mRemainTimesPayImageView = ((WebImageView)getView(view, "payment_remain_times_imageview_icon", fragment.mRemainTimesPayImageView));
    fragment.mRemainTimesPayRadioButton = ((RadioButton)getView(view, "payment_radiobutton_remain_times", fragment.mRemainTimesPayRadioButton));
    fragment.mRemainTimesPayDetailView = ((TextView)getView(view, "payment_remain_times_textview_detail", fragment.mRemainTimesPayDetailView));
    fragment.mPayButton = ((Button)getView(view, "payment_button_pay", fragment.mPayButton));
    // start() hides this container, and onQueryPaymentInfoReturn shows it once payment information
    // is available.
    fragment.mMainView = getView(view, "payment_view_main", fragment.mMainView);
  }

  protected int layoutResource(T fragment, Context context)
  {
    // The layout name is the same one PaymentFragment44's processor resolves; getIdentifier
    // returns 0 if it is missing.
    return fragment.getResources().getIdentifier("fragment_payment_520", "layout", context.getPackageName());
  }
}
