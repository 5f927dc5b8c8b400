/*
 * Binds the views of the doctor-info header to a DoctorInfoHolder: bindViewsInternal receives the
 * inflated root view and fills each holder field with the view under its matching R.id, passing
 * the field's current value to getView. updateDoctorView in ProblemDetailActivity361 reaches this
 * processor through ProcessorLookup and then reads these fields, so each field it reads must be
 * bound here.
 */
package me.garsavio.family_doctor.askdoctor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import me.garsavio.base.image.WebImageView;
import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class ProblemDetailActivity361$DoctorInfoHolder$$Processor<T extends ProblemDetailActivity361$DoctorInfoHolder>
        extends GeneralProcessor<T> {
    @Override
    protected void bindViewsInternal(T target, View rootView) {
        // The ids mirror the ViewBinding annotations on the holder; adding a field there needs a
        // matching line here.
        target.portrait = ((WebImageView) getView(rootView, R.id.doctor_info_imageview_portrait, target.portrait));
        target.name = ((TextView) getView(rootView, R.id.doctor_info_textview_name, target.name));
        target.hospital = ((TextView) getView(rootView, R.id.doctor_info_textview_hospital, target.hospital));
        target.clinic = ((TextView) getView(rootView, R.id.doctor_info_textview_clinic, target.clinic));
        target.title = ((TextView) getView(rootView, R.id.doctor_info_textview_title, target.title));
        target.doctorLayout = ((ViewGroup) getView(rootView, R.id.doctor_info_layout_doctor, target.doctorLayout));
        target.noDoctorLayout = ((ViewGroup) getView(rootView, R.id.doctor_info_layout_no_doctor, target.noDoctorLayout));
        target.noDoctorClinic = ((TextView) getView(rootView, R.id.doctor_info_textview_no_doctor_clinic, target.noDoctorClinic));
        target.onlineReferralTip = ((TextView) getView(rootView, R.id.doctor_info_textview_online_referral, target.onlineReferralTip));
    }
}
