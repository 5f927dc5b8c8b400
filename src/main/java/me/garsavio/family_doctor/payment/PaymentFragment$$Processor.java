/*
 * Supplies PaymentFragment's layout id and fills its view fields by looking them up in the given
 * fragment view rather than in an activity. Five payment methods each get a container row and a
 * radio button. Balance also has a separate unsupported row, making eleven fields in all.
 */
package me.garsavio.family_doctor.payment;

import android.content.Context;
import android.view.View;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class PaymentFragment$$Processor<T extends PaymentFragment> extends V4FragmentProcessor<T> {

   @Override
   protected int layoutResource(T host, Context context) {
       return R.layout.fragment_payment;
   }

   @Override
   protected void bindViewsInternal(final T host, View view) {
       host.mBalancepayView = (android.view.View) getView(view, R.id.payment_layout_balance, host.mBalancepayView);
       // getPaymentType reads the balance, Alipay, WeChat and UnionPay buttons. The phone charge
       // card button bound below is not among them.
       host.mBalanceRadioButton = (android.widget.RadioButton) getView(view, R.id.payment_radiobutton_balance, host.mBalanceRadioButton);
       // This unsupported row replaces the normal balance row when showBalanceSupport(false) is
       // called.
       host.mBalanceUnsupportView = (android.view.View) getView(view, R.id.payment_layout_balance_unsupport, host.mBalanceUnsupportView);
       host.mAlipayView = (android.view.View) getView(view, R.id.payment_layout_alipay, host.mAlipayView);
       host.mAlipayRadioButton = (android.widget.RadioButton) getView(view, R.id.payment_radiobutton_alipay, host.mAlipayRadioButton);
       host.mUnionPayView = (android.view.View) getView(view, R.id.payment_layout_unionpay, host.mUnionPayView);
       host.mUnionPayRadioButton = (android.widget.RadioButton) getView(view, R.id.payment_radiobutton_unionpay, host.mUnionPayRadioButton);
       host.mWeixinpayView = (android.view.View) getView(view, R.id.payment_layout_weixin, host.mWeixinpayView);
       host.mWeixinRadioButton = (android.widget.RadioButton) getView(view, R.id.payment_radiobutton_weixin, host.mWeixinRadioButton);
       host.mPhoneChargeCardView = (android.view.View) getView(view, R.id.payment_layout_phone_charge_card, host.mPhoneChargeCardView);
       host.mPhoneChargeCardRadioButton = (android.widget.RadioButton) getView(view, R.id.payment_radiobutton_phone_charge_card, host.mPhoneChargeCardRadioButton);
   }

}
