/*
 * Connects VipPayActivity to its layout, its name, amount and pay views, the embedded payment
 * fragment and three intent extras. Clicks on vip_pay_tv_pay go through VipPayClickListener.
 */
package me.garsavio.family_doctor.payment;

import android.content.Context;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class VipPayActivity$$Processor<T extends VipPayActivity> extends ActivityProcessor<T> {

   @Override
   protected int layoutResource(T host, Context context) {
       return R.layout.activity_vip_pay;
   }

   @Override
   protected void bindViewsInternal(final T host) {
       android.view.View view;
       view = getView(host, R.id.vip_pay_tv_pay, null);
       if (view != null) {
           view.setOnClickListener(new VipPayClickListener(this, host));
       }
       host.mNameView = (android.widget.TextView) getView(host, R.id.vip_pay_tv_name, host.mNameView);
       host.mMoneyView = (android.widget.TextView) getView(host, R.id.vip_pay_tv_money, host.mMoneyView);
       host.mPayButton = (android.widget.TextView) getView(host, R.id.vip_pay_tv_pay, host.mPayButton);
       host.mPaymentFragment = (me.garsavio.family_doctor.payment.PaymentFragment) getV4Fragment(host, R.id.vip_pay_fragment_payment, host.mPaymentFragment);
   }

   @Override
    protected void parseExtrasInternal(T host, android.os.Bundle extras){
        if (extras != null) {
            // The raw bundle value is cast only when the key is present. An absent key leaves
            // mVipType as it was, which is null unless set earlier.
            if (extras.containsKey("z13")){
                host.mVipType = (me.garsavio.family_doctor.vip.VipType) extras.get("z13");
            }
            // Both lookups default to the current field values, so missing keys leave false for
            // mIsUpgrade and 0.0 for mDiscountPrice.
            host.mIsUpgrade = extras.getBoolean("c4", host.mIsUpgrade);
            host.mDiscountPrice = extras.getDouble("g9", host.mDiscountPrice);
        }
    }

}
