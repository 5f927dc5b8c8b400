/*
 * Connects UnionPayActivity's annotations to behavior. It binds views by id name and sets their
 * click listeners, names the layout and the one broadcast action, routes received broadcasts, and
 * copies intent extras into the activity's fields.
 */
package me.garsavio.payment.union;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import me.garsavio.g7anno.processor.ActivityProcessor;
import me.garsavio.payment.order2.OrderType;
import me.garsavio.payment.order2.UserUnionCardInfo;

public class UnionPayActivity$$Processor<T extends UnionPayActivity> extends ActivityProcessor<T> {
    @Override
    protected void bindViewsInternal(T target) {
        // Clicks are wired only when a view exists; the same two views are also stored in
        // mAddCardLayout and mSubmit below.
        View view = getView(target, "unionmain_linearlayout_card", null);
        if (view != null) {
            view.setOnClickListener(new AddCardClickListener(this, target));
        }
        View view2 = getView(target, "unionpay_button_confirm", null);
        if (view2 != null) {
            view2.setOnClickListener(new PayClickListener(this, target));
        }
        target.mContentLayout = (LinearLayout) getView(target, "unionpay_linearlayout_content",
                target.mContentLayout);
        target.mSubmit = (Button) getView(target, "unionpay_button_confirm", target.mSubmit);
        target.mAddCardLayout = getView(target, "unionmain_linearlayout_card", target.mAddCardLayout);
        target.mMobileLast4Digits = (EditText) getView(target, "unionmain_edittext_mobile_last_4_digits",
                target.mMobileLast4Digits);
    }

    @Override
    protected String[] getBroadcastActions(T target) {
        // The single action listed here is the only one onReceiveBroadcastInternal handles; any
        // other action falls to the empty default.
        return new String[]{"payment_succeed"};
    }

    @Override
    protected int layoutResource(T target, Context context) {
        // Resolves the layout by name at runtime, so this returns 0 if activity_union_main is
        // absent from the package.
        return target.getResources().getIdentifier("activity_union_main", "layout", context.getPackageName());
    }

    @Override
    public void onReceiveBroadcastInternal(T target, Intent intent) {
        // Passing target as the Context selects the two-argument paymentReturned overload, not the
        // one that opens the waiting screen.
        switch (intent.getAction()) {
            case "payment_succeed":
                target.paymentReturned(target, intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void parseExtrasInternal(T target, Bundle source) {
        if (source != null) {
            // The containsKey checks keep the current values of the two serializable fields when
            // their extras are absent; the string and boolean reads fall back to the current field
            // values.
            if (source.containsKey("hw20")) {
                target.mUserUnionCardInfo = (UserUnionCardInfo) source.get("hw20");
            }
            target.mOrderId = source.getString("h14", target.mOrderId);
            if (source.containsKey("hw19")) {
                target.mOrderType = (OrderType) source.get("hw19");
            }
            target.mPaymentNeedSuccBroadcast = source.getBoolean("hw23", target.mPaymentNeedSuccBroadcast);
        }
    }
}
