/*
 * Fills the annotated fields of a DoctorDetailFragment: the layout to inflate, the doctor id from
 * the "f4" argument, and each view looked up by its id name. A null bundle leaves the doctor id
 * unchanged.
 */
package me.garsavio.family_doctor.askdoctor;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import me.garsavio.base.image.WebImageView;
import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

/** Processor for DoctorDetailFragment. DON'T EDIT!! **/
public class DoctorDetailFragment$$Processor<T extends DoctorDetailFragment > extends V4FragmentProcessor<T > {

    @Override
    protected int layoutResource(T fragment, Context context) {
        return R.layout.fragment_doctor_detail;
    }

    @Override
    protected void parseExtrasInternal(T fragment, Bundle bundle) {
        if (bundle != null)
            fragment.mDoctorId = bundle.getString("f4", fragment.mDoctorId);
    }

    @Override
    protected void bindViewsInternal(T fragment,View view) {
        fragment.mAvatarView = (WebImageView) getView(view, "doctor_detail_webimageview_avatar", fragment.mAvatarView);
        fragment.mNameView = (TextView) getView(view, "doctor_detail_textview_name", fragment.mNameView);
        fragment.mTitleView = (TextView) getView(view, "doctor_detail_textview_title", fragment.mTitleView);
        fragment.mHospitalView = (TextView) getView(view, "doctor_detail_textview_hospital", fragment.mHospitalView);
        fragment.mExtraInfoLayout = (ViewGroup) getView(view, "doctor_detail_layout_extra_info", fragment.mExtraInfoLayout);
    }

}
