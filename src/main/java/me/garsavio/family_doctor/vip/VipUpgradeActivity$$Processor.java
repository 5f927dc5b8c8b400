/*
 * Binds VipUpgradeActivity's views and its pay click. A view found by numeric id gets a
 * VipUpgradePayClickListener. The root, list and surplus-value views are stored in the activity's
 * fields; the list and surplus views are cast to LinearLayout and TextView to match those field
 * types.
 */
package me.garsavio.family_doctor.vip;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class VipUpgradeActivity$$Processor<T extends VipUpgradeActivity> extends ActivityProcessor<T> {

	@Override
	protected void bindViewsInternal(final T target) {
        View localView = null;
        localView = this.getView(target, 2131493228, localView);
        // A missing view means no pay listener is attached.
        if(localView != null) localView.setOnClickListener(new VipUpgradePayClickListener(this, target));
        target.mRootView = this.getView(target, R.id.upgrade_vip_root_view, target.mRootView);
        target.mVipListView = (LinearLayout) this.getView(target, R.id.vip_upgrade_layout_list, target.mVipListView);
        target.mSurplusValueView = (TextView) this.getView(target, R.id.vip_upgrade_tv_surplus_value, target.mSurplusValueView);
	}

	@Override
	protected int layoutResource(T target, Context context) {
		return R.layout.activity_upgrade_vip;
	}
}
