/*
 * Binds the seven views of an OnlineReferralDocHolder from a given row view, looking each one up
 * by its string id name. The names match the holder's @ViewBinding values. Lookups go through the
 * row view passed in, not through an activity, so each row's holder gets its own views.
 */
package me.garsavio.family_doctor.referral;

import android.view.View;
import android.widget.TextView;

import me.garsavio.base.image.RoundedImageView;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class OnlineReferralDocHolder$$Processor<T extends OnlineReferralDocHolder> extends GeneralProcessor<T> {
    @Override
    protected void bindViewsInternal(T t, View view) {
        t.mPortraitView = (RoundedImageView) getView(view, "experts_webimageview_portrait", t.mPortraitView);
        t.mDoctorNameView = (TextView) getView(view, "experts_textview_name", t.mDoctorNameView);
        t.mDoctorTitleView = (TextView) getView(view, "experts_textview_title", t.mDoctorTitleView);
        t.mRecommendView = (TextView) getView(view, "experts_textview_recommend", t.mRecommendView);
        t.mGoodAtView = (TextView) getView(view, "experts_textview_goodat", t.mGoodAtView);
        t.mHospitalView = (TextView) getView(view, "experts_textview_hospital", t.mHospitalView);
        t.mClinicView = (TextView) getView(view, "experts_textview_clinic", t.mClinicView);
    }
}
