/*
 * Connects RechargePhonePayActivity to its layout by resource name. It picks the layout, binds the
 * three annotated views, hooks the recharge button to onRechargeClicked, and reads the amount from
 * the launch extras.
 */
package me.garsavio.payment.PhoneCard;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import me.garsavio.g7anno.processor.ActivityProcessor;

public class RechargePhonePayActivity$$Processor<T extends RechargePhonePayActivity> extends ActivityProcessor<T> {
    @Override
    protected void bindViewsInternal(T anno) {
        // The button is optional; if no such view is found, no click handler is set.
        View view = getView(anno, "rechargephonepay_btn_recharge", null);
        if (view != null) {
            view.setOnClickListener(new RechargeClickListener(this, anno));
        }
        anno.mInfoView = (TextView) getView(anno, "rechargephonepay_tv_info", anno.mInfoView);
        anno.mCardNumView = (EditText) getView(anno, "rechargephonepay_et_card_num", anno.mCardNumView);
        anno.mCardPwdView = (EditText) getView(anno, "rechargephonepay_et_card_pwd", anno.mCardPwdView);
    }

    @Override
    protected int layoutResource(T anno, Context context) {
        // The layout is looked up by name at runtime, so a missing layout makes getIdentifier
        // return 0.
        return anno.getResources().getIdentifier("activity_recharge_phone_pay", "layout", context.getPackageName());
    }

    @Override
    protected void parseExtrasInternal(T anno, Bundle bundle) {
        if (bundle != null) {
            // A null bundle or a missing hp18 extra keeps the field's existing value.
            anno.mAmount = bundle.getInt("hp18", anno.mAmount);
        }
    }
}
