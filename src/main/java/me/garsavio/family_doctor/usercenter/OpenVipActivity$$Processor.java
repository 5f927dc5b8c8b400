/*
 * Binding helper for OpenVipActivity that supplies the activity_open_vip layout. It attaches
 * VipCardClickListener to the VIP card view and VipPayClickListener to the pay view. Each view is
 * looked up with a null fallback and skipped if it is not found.
 */
package me.garsavio.family_doctor.usercenter;

import android.content.Context;
import android.view.View;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class OpenVipActivity$$Processor<T extends OpenVipActivity> extends ActivityProcessor<T> {
    @Override
    protected int layoutResource(T target, Context context) {
        return R.layout.activity_open_vip;
    }

    @Override
    protected void bindViewsInternal(T target) {
        View view = getView(target, R.id.open_vip_tv_vip_card, null);
        if (view != null) {
            view.setOnClickListener(new VipCardClickListener(this, target));
        }
        view = getView(target, R.id.open_vip_tv_pay, null);
        if (view != null) {
            view.setOnClickListener(new VipPayClickListener(this, target));
        }
    }
}
