/*
 * Wires OnlineReferralSelectDocActivity to its annotations. It copies the referral and doctor ids
 * from the launch extras and resolves the layout by name. It then looks up each bound view by
 * resource name and attaches a click listener to the select button.
 */
package me.garsavio.family_doctor.referral;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import me.garsavio.base.image.WebImageView;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class OnlineReferralSelectDocActivity$$Processor<T extends OnlineReferralSelectDocActivity>
        extends ActivityProcessor<T> {
    @Override
    protected void parseExtrasInternal(T host, Bundle extras) {
        if (extras != null) {
            // Each key falls back to the field's current value, so a missing extra keeps the
            // existing value. A null bundle leaves both fields untouched.
            host.mReferralId = extras.getString("z0", host.mReferralId);
            host.mDoctorId = extras.getString("f4", host.mDoctorId);
        }
    }

    @Override
    protected int layoutResource(T host, Context context) {
        // The layout is resolved by name at run time; getIdentifier returns 0 if no such layout
        // exists.
        return host.getResources().getIdentifier("activity_referral_select_doc", "layout", context.getPackageName());
    }

    @Override
    protected void bindViewsInternal(T host) {
        View view = null;
        view = getView(host, "referral_select_button", null);
        if (view != null) {
            // The listener routes clicks to the host's selectDoctor, matching its @ClickResponder
            // annotation.
            view.setOnClickListener(new SelectDoctorClickListener(this, host));
        }
        host.mAvatarView = (WebImageView) getView(host, "doctor_detail_webimageview_avatar", host.mAvatarView);
        host.mNameView = (TextView) getView(host, "doctor_detail_textview_name", host.mNameView);
        host.mTitleView = (TextView) getView(host, "doctor_detail_textview_title", host.mTitleView);
        host.mHospitalView = (TextView) getView(host, "doctor_detail_textview_hospital", host.mHospitalView);
        host.mExtraInfoLayout = (ViewGroup) getView(host, "doctor_detail_layout_extra_info", host.mExtraInfoLayout);
        // The same button that got the listener above is also stored in mSelectButton.
        host.mSelectButton = (Button) getView(host, "referral_select_button", host.mSelectButton);
    }
}
