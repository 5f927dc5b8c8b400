/*
 * Gives the expired-VIP screen its layout and wires one click. bindViewsInternal looks up a view
 * by numeric id and, if it exists, attaches a VipExpiredOpenClickListener that calls
 * onClickOpenVip.
 */
package me.garsavio.family_doctor.vip;

import android.content.Context;
import android.view.View;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class VipExpiredActivity$$Processor<T extends VipExpiredActivity> extends ActivityProcessor<T> {

	@Override
	protected void bindViewsInternal(final T target) {
        View localView = null;
        localView = this.getView(target, 2131493237, localView);
        // If the view is absent, no listener is attached and binding carries on.
        if (localView != null) {
            localView.setOnClickListener(new VipExpiredOpenClickListener(this, target));
        }
	}

	@Override
	protected int layoutResource(T target, Context context) {
		return R.layout.activity_vip_expired;
	}

}
