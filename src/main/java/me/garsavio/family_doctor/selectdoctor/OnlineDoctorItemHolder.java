/*
 * Renders one DoctorInfo as a row of the doctor list. setData fills the bound widgets and sets a
 * click listener on the row root that carries the list activity and the doctor. Because setData
 * casts its Context to OnlineDoctorListActivity, this holder only works inside that activity.
 */
package me.garsavio.family_doctor.selectdoctor;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.base.image.WebImageView;
import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.annotation.ViewBinding;

/**
 * 在线医生HolderView
 * <p/>
 * 列表页会用到该Holder
 */
public class OnlineDoctorItemHolder extends G7ViewHolder<DoctorInfo> {

    @ViewBinding(id = R.id.pick_doctor_riv_portrait)
    WebImageView mPortrait;
    @ViewBinding(id = R.id.pick_doctor_tv_name)
    TextView mName;
    @ViewBinding(id = R.id.pick_doctor_tv_title)
    TextView mTitle;
    @ViewBinding(id = R.id.pick_doctor_tv_hospital)
    TextView mHospital;
    @ViewBinding(id = R.id.pick_doctor_tv_clinic)
    TextView mClinic;
    @ViewBinding(id = R.id.pick_doctor_tv_desc)
    TextView mDesc;
    @ViewBinding(id = R.id.pick_doctor_tv_pick_times)
    TextView mPickTimes;
    @ViewBinding(id = R.id.pick_doctor_rl_root)
    View mRoot;
    @ViewBinding(idStr = "pick_doctor_tv_experience")
    TextView mExperienceView;
    @ViewBinding(idStr = "pick_doctor_tv_rate")
    TextView mRateView;

    /**
     * Every DoctorInfo uses the same row layout, whatever its content.
     */
    @Override
    public int getViewLayout(DoctorInfo obj) {
        return R.layout.layout_pick_doctor_item;
    }

    @Override
    protected void setData(final Context context, final DoctorInfo data) {
        // Throws ClassCastException if the context is not an OnlineDoctorListActivity.
        final OnlineDoctorListActivity listActivity = (OnlineDoctorListActivity) context;
        mName.setText(data.name);
        mPortrait.setDefaultResourceId(R.drawable.default_doc_portrait);
        if (!TextUtils.isEmpty(data.image)) {
            mPortrait.setImageURL(data.image, context);
        }
        mTitle.setText(data.title);
        mHospital.setText(data.hospital);
        mClinic.setText(data.clinic);
        // Newlines in the intro become two spaces so it reads as one run of text, and a
        // DescEllipsizeListener is added for layout passes. An empty intro clears any text the
        // view held.
        if (!TextUtils.isEmpty(data.intro)) {
            mDesc.setText(data.intro.replace("\n", "  "));
            mDesc.getViewTreeObserver().addOnGlobalLayoutListener(new DescEllipsizeListener(this));
        } else {
            mDesc.setText(null);
        }
        // Uses the same doctor_pick_num string as the detail page, but formats it through
        // String.format rather than getString's arguments.
        mPickTimes.setText(String.format(context.getString(R.string.doctor_pick_num), data.selectedNum));
        // Zero or negative experience hides the view.
        if (data.experienceYear > 0) {
            mExperienceView.setVisibility(View.VISIBLE);
            mExperienceView.setText(context.getString(R.string.doctor_experience, data.experienceYear));
        } else {
            mExperienceView.setVisibility(View.GONE);
        }
        // Unlike the detail page, a "%" is appended after the formatted doctor_rate text.
        mRateView.setText(context.getString(R.string.doctor_rate, data.praiseRate) + "%");
        mRoot.setOnClickListener(new DoctorDetailClickListener(this, listActivity, data));
    }

} // end OnlineDoctorItemHolder
