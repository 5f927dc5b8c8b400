/*
 * Wires up VipChooseActivity: it binds the package list container and the pay button, attaches the
 * pay click handler and supplies the layout.
 */
package me.garsavio.family_doctor.vip;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class VipChooseActivity$$Processor<T extends VipChooseActivity> extends ActivityProcessor<T> {
    @Override
    protected void bindViewsInternal(T activity) {
        // The pay view is looked up twice, once to attach VipChoosePayClickListener and once to
        // fill mPayButton.
        View view = getView(activity, R.id.vip_choose_tv_pay, null);
        if (view != null) {
            view.setOnClickListener(new VipChoosePayClickListener(this, activity));
        }
        // The views are cast to LinearLayout and TextView, so the layout must hold those types
        // under these ids.
        activity.mVipListView = (LinearLayout) getView(activity, R.id.vip_choose_layout_list, activity.mVipListView);
        activity.mPayButton = (TextView) getView(activity, R.id.vip_choose_tv_pay, activity.mPayButton);
    }

    @Override
    protected int layoutResource(T activity, Context context) {
        return R.layout.activity_vip_choose;
    }
}
