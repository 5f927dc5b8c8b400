/*
 * Holds the views of the doctor-info list header, so updateDoctorView can get them back from the
 * header's tag instead of searching the view tree. Each field carries the id it is bound to, the
 * matching processor fills them, and the activity switches between doctorLayout and
 * noDoctorLayout.
 */
package me.garsavio.family_doctor.askdoctor;

import android.view.ViewGroup;
import android.widget.TextView;

import me.garsavio.base.image.WebImageView;
import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.annotation.ViewBinding;

public class ProblemDetailActivity361$DoctorInfoHolder
{

    @ViewBinding(id=R.id.doctor_info_imageview_portrait) WebImageView portrait;
    @ViewBinding(id=R.id.doctor_info_textview_name) TextView name;
    @ViewBinding(id=R.id.doctor_info_textview_hospital) TextView hospital;
    @ViewBinding(id=R.id.doctor_info_textview_clinic) TextView clinic;
    @ViewBinding(id=R.id.doctor_info_textview_title) TextView title;
    @ViewBinding(id=R.id.doctor_info_layout_doctor) ViewGroup doctorLayout;
    @ViewBinding(id=R.id.doctor_info_layout_no_doctor) ViewGroup noDoctorLayout;
    @ViewBinding(id=R.id.doctor_info_textview_no_doctor_clinic) TextView noDoctorClinic;

    @ViewBinding(id=R.id.doctor_info_textview_online_referral) TextView onlineReferralTip;
}
