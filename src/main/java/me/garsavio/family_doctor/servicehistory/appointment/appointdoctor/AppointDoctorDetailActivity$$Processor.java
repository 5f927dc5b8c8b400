/*
 * Binds AppointDoctorDetailActivity's views and launch extras. bindViewsInternal fills each
 * @ViewBinding field and puts the click listener on the go-now button. layoutResource returns the
 * same layout the activity's @ContentView names. parseExtrasInternal copies the doctor record and
 * two flags out of the launch bundle. setViews reads every field written here, so it relies on
 * binding and parsing having been done before it runs.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.base.image.WebImageView;
import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class AppointDoctorDetailActivity$$Processor<T extends AppointDoctorDetailActivity> extends ActivityProcessor<T> {
    @Override
    protected void bindViewsInternal(final T t) {
        View view;
        // The go-now button id is looked up twice: here only to attach AppointClickListener, and
        // again below to fill mSubmitButton. If the layout has no such view, no listener is set.
        view = getView(t, R.id.doctor_detail_btn_go_now, null);
        if (view != null) {
            view.setOnClickListener(new AppointClickListener(this, t));
        }
        t.mPortraitView = (WebImageView) getView(t, R.id.doctor_detail_riv_portrait, t.mPortraitView);
        t.mNameView = (TextView) getView(t, R.id.doctor_detail_tv_name, t.mNameView);
        t.mTitleView = (TextView) getView(t, R.id.doctor_detail_tv_title, t.mTitleView);
        t.mAcceptView = (TextView) getView(t, R.id.doctor_detail_tv_select_time, t.mAcceptView);
        t.mHospitalClinicView = (TextView) getView(t, R.id.doctor_detail_tv_hospital_clinic, t.mHospitalClinicView);
        t.mGoodAtView = (TextView) getView(t, R.id.doctor_detail_tv_goodat, t.mGoodAtView);
        t.mAvailTimeView = (TextView) getView(t, R.id.doctor_detail_tv_avail_time, t.mAvailTimeView);
        t.mBlockRoot = (LinearLayout) getView(t, R.id.appoint_block_ll_root, t.mBlockRoot);
        t.mSubmitButton = (Button) getView(t, R.id.doctor_detail_btn_go_now, t.mSubmitButton);
        t.mIsMedicare = (TextView) getView(t, R.id.doctor_detail_tv_is_medicare, t.mIsMedicare);
        t.mPlaceView = (TextView) getView(t, R.id.doctor_detail_tv_place_name, t.mPlaceView);
        t.mAddressView = (TextView) getView(t, R.id.doctor_detail_tv_place_address, t.mAddressView);
        t.mTagView = (TextView) getView(t, R.id.doctor_detail_tv_tag, t.mTagView);
        t.mIntroView = (TextView) getView(t, R.id.doctor_detail_tv_intro, t.mIntroView);
        t.mBlockHintView = (TextView) getView(t, R.id.appoint_block_tv_hint, t.mBlockHintView);
        t.mBlockCallView = (TextView) getView(t, R.id.appoint_block_tv_call, t.mBlockCallView);
    }

    @Override
    protected int layoutResource(T t, Context context) {
        return R.layout.activity_appoint_doctor_detail;
    }

    @Override
    protected void parseExtrasInternal(final T t, Bundle bundle) {
        // A null bundle leaves all three fields as they were.
        if (bundle != null) {
            // mDocInfo is replaced only when the key is present, so a bundle without it leaves the
            // field as it was; if that is still null, onContinueCreate finishes the activity.
            if (bundle.containsKey("clinic_doc_detail")) {
                t.mDocInfo = (DoctorInfo) bundle.get("clinic_doc_detail");
            }
            // Bundle.getBoolean falls back to the field's current value, so a missing key keeps
            // each flag at false unless it was set earlier.
            t.mCanAppoint = bundle.getBoolean("c4", t.mCanAppoint);
            t.mCanRegister = bundle.getBoolean("z4", t.mCanRegister);
        }
    }
}
