/*
 * Looks up the nine views of a doctor row inside the given row view and stores each in the
 * matching AppointDoctorViewHolder field, so setData can fill them. Each id pairs with one field:
 * root layout, portrait, name, time, title, hospital, clinic, description and tag. Every lookup
 * passes the field's current value to getView alongside the id.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.garsavio.base.image.WebImageView;
import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class AppointDoctorViewHolder$$Processor<T extends AppointDoctorViewHolder> extends GeneralProcessor<T> {
    @Override
    protected void bindViewsInternal(T t, View view) {
        t.mRootLayout = (RelativeLayout)getView(view, R.id.appoint_doctor_rl_root,t.mRootLayout);
        t.mPortrait = (WebImageView)getView(view, R.id.appoint_doctor_riv_portrait,t.mPortrait);
        t.mName = (TextView)getView(view, R.id.appoint_doctor_tv_name,t.mName);
        t.mTime = (TextView)getView(view, R.id.appoint_doctor_tv_time,t.mTime);
        t.mTitle = (TextView)getView(view, R.id.appoint_doctor_tv_title,t.mTitle);
        t.mHospital = (TextView)getView(view, R.id.appoint_doctor_tv_hospital,t.mHospital);
        t.mClinic = (TextView)getView(view, R.id.appoint_doctor_tv_clinic,t.mClinic);
        t.mDesc = (TextView)getView(view, R.id.appoint_doctor_tv_desc,t.mDesc);
        t.mTag = (TextView)getView(view, R.id.appoint_doctor_tv_tag,t.mTag);
    }

}
