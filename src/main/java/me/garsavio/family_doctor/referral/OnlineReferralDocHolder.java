/*
 * Row holder that shows one DoctorInfo in the referral doctor list. Every doctor uses the same
 * cell layout. setData copies the avatar, name, title, hospital, clinic, specialty and recommend
 * rate into views that OnlineReferralDocHolder$$Processor binds through the @ViewBinding names.
 */
package me.garsavio.family_doctor.referral;

import android.content.Context;
import android.widget.TextView;

import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.data.doctor.DoctorInfo;

public class OnlineReferralDocHolder extends G7ViewHolder<DoctorInfo> {
    @ViewBinding(idStr = "experts_textview_clinic")
    protected TextView mClinicView;
    @ViewBinding(idStr = "experts_textview_name")
    protected TextView mDoctorNameView;
    @ViewBinding(idStr = "experts_textview_title")
    protected TextView mDoctorTitleView;
    @ViewBinding(idStr = "experts_textview_goodat")
    protected TextView mGoodAtView;
    @ViewBinding(idStr = "experts_textview_hospital")
    protected TextView mHospitalView;
    @ViewBinding(idStr = "experts_webimageview_portrait")
    protected RoundedImageView mPortraitView;
    @ViewBinding(idStr = "experts_textview_recommend")
    protected TextView mRecommendView;

    @Override
    public int getViewLayout(DoctorInfo doctor) {
        // The doctor argument does not change the layout; every row gets cell_referral_doc.
        return R.layout.cell_referral_doc;
    }

    @Override
    protected void setData(Context context, DoctorInfo doctor) {
        // The default portrait is set before the avatar URL is given. The image request gets the
        // application context rather than the context passed in.
        this.mPortraitView.setDefaultResourceId(R.drawable.default_doc_portrait);
        this.mPortraitView.setImageURL(doctor.mAvatar, context.getApplicationContext());
        this.mDoctorNameView.setText(doctor.mDoctorName);
        this.mDoctorTitleView.setText(doctor.mTitle);
        this.mHospitalView.setText(doctor.mHospital);
        this.mClinicView.setText(doctor.mClinicName);
        this.mGoodAtView.setText(doctor.mGoodAt);
        this.mRecommendView.setText(doctor.mRecommendRate);
    }
}
