/*
 * Renders one DoctorInfo as a list row. setData writes the portrait, name, visit count, title,
 * hospital, department and goodAt text into views bound by AppointDoctorViewHolder$$Processor, and
 * styles the tag according to its kind. getViewLayout returns layout_appoint_doctor_item for any
 * data.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import android.content.Context;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.base.image.WebImageView;
import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.annotation.ViewBinding;

public class AppointDoctorViewHolder extends G7ViewHolder<DoctorInfo> {

    @ViewBinding(id = R.id.appoint_doctor_rl_root)
    RelativeLayout mRootLayout;

    @ViewBinding(id = R.id.appoint_doctor_riv_portrait)
    WebImageView mPortrait;

    @ViewBinding(id = R.id.appoint_doctor_tv_name)
    TextView mName;

    @ViewBinding(id = R.id.appoint_doctor_tv_time)
    TextView mTime;

    @ViewBinding(id = R.id.appoint_doctor_tv_title)
    TextView mTitle;

    @ViewBinding(id = R.id.appoint_doctor_tv_hospital)
    TextView mHospital;

    @ViewBinding(id = R.id.appoint_doctor_tv_clinic)
    TextView mClinic;

    @ViewBinding(id = R.id.appoint_doctor_tv_desc)
    TextView mDesc;

    @ViewBinding(id = R.id.appoint_doctor_tv_tag)
    TextView mTag;


    @Override
    protected void setData(Context context, DoctorInfo data) {
        // The default portrait is set on every bind. A URL is loaded only when data.image is
        // non-empty, so an empty image keeps the default.
        mPortrait.setDefaultResourceId(R.drawable.default_doc_portrait);
        if (!TextUtils.isEmpty(data.image)) {
            mPortrait.setImageURL(data.image, context);
        }

        mName.setText(data.name);
        // meet_times is a format string filled with selectedNum; for example, a count of 12 fills
        // its placeholder with 12.
        mTime.setText(String.format(context.getString(R.string.meet_times), data.selectedNum));
        mTitle.setText(data.title);
        mHospital.setText(data.hospital);
        mClinic.setText(data.department);
        mDesc.setText(data.goodAt);
        // Only the exact tag "register" gets the green background and text colour; any other tag,
        // including null, gets blue. The label text comes from getStrFromTag in both cases.
        if ("register".equals(data.tag)) {
            mTag.setText(data.getStrFromTag(context));
            mTag.setBackgroundResource(R.drawable.green_tag_bkg);
            mTag.setTextColor(context.getResources().getColor(R.color.text_tag_green));
        }
        else {
            mTag.setText(data.getStrFromTag(context));
            mTag.setBackgroundResource(R.drawable.blue_tag_bkg);
            mTag.setTextColor(context.getResources().getColor(R.color.text_tag_blue));
        }
    }

    @Override
    public int getViewLayout(DoctorInfo data) {
        return R.layout.layout_appoint_doctor_item;
    }
}
