/*
 * Binds UserCenterFragment's layout at runtime. It names the layout to inflate, wires six click
 * views to small listener classes that call back into the fragment's click methods, and fills the
 * fragment's view fields from the inflated tree. It mirrors the fragment's @ContentView,
 * @ClickResponder and @ViewBinding annotations, so an id changed in one place must change in the
 * other.
 */
package me.garsavio.family_doctor.usercenter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import me.garsavio.base.image.WebImageView;
import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class UserCenterFragment$$Processor<T extends UserCenterFragment>
        extends V4FragmentProcessor<T> {
    @Override
    protected int layoutResource(T target, Context context) {
        return R.layout.fragment_user_center;
    }

    @Override
    protected void bindViewsInternal(T fragment, View view) {
        // A listener is set only when the lookup returns non-null, so a layout without one of
        // these ids leaves that click unbound rather than throwing.
        View accountManageView = getView(view, R.id.user_center_tv_account_manage, null);
        if (accountManageView != null) {
            accountManageView.setOnClickListener(new AccountManageClickListener(this, fragment));
        }

        View accountBalanceView = getView(view, R.id.user_center_ll_service_banlance, null);
        if (accountBalanceView != null) {
            accountBalanceView.setOnClickListener(new AccountBalanceClickListener(this, fragment));
        }

        View serviceTelView = getView(view, R.id.user_center_ll_service_tel, null);
        if (serviceTelView != null) {
            serviceTelView.setOnClickListener(new ServiceTelClickListener(this, fragment));
        }

        View feedbackView = getView(view, R.id.user_center_tv_feedback, null);
        if (feedbackView != null) {
            feedbackView.setOnClickListener(new FeedbackClickListener(this, fragment));
        }

        View vipPrivilegeView = getView(view, R.id.user_center_tv_vip_privilege, null);
        if (vipPrivilegeView != null) {
            vipPrivilegeView.setOnClickListener(new VipPrivilegeClickListener(this, fragment));
        }

        View versionLayoutView = getView(view, R.id.user_center_fl_version, null);
        if (versionLayoutView != null) {
            versionLayoutView.setOnClickListener(new UpdateClickListener(this, fragment));
        }

        // Each field lookup passes the field's current value as the third argument, where the
        // click lookups pass null; the result is cast to the field's declared widget type.
        fragment.mPortrait = (WebImageView) getView(view, R.id.user_center_riv_portrait, fragment.mPortrait);
        fragment.mTelView = (TextView) getView(view, R.id.user_center_tv_service_tel, fragment.mTelView);
        fragment.mLevelView = (TextView) getView(view, R.id.user_center_tv_vip_level, fragment.mLevelView);
        fragment.mVersionBadge = (ImageView) getView(view, R.id.user_center_iv_new_version, fragment.mVersionBadge);
        fragment.mBanlanceView = (TextView) getView(view, R.id.user_center_tv_account_banlance, fragment.mBanlanceView);
        // Looked up by name rather than by resource id, matching the idStr form of this field's
        // binding.
        fragment.mVersionView = (TextView) getView(view, "user_center_tv_version", fragment.mVersionView);
    }
}
