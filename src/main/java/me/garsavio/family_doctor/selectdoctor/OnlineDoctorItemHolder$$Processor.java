/*
 * Binds an OnlineDoctorItemHolder's widget fields from a list row view. Each field is looked up in
 * the given view by id, or by name for the experience and rate views, and cast to its declared
 * type.
 */
package me.garsavio.family_doctor.selectdoctor;

import android.view.View;
import android.widget.TextView;

import me.garsavio.base.image.WebImageView;
import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class OnlineDoctorItemHolder$$Processor<T extends OnlineDoctorItemHolder> extends GeneralProcessor<T> {
   @Override
   protected void bindViewsInternal(T holder, View view) {
      // Lookups are scoped to the row view passed in, not an activity, so each holder reads its
      // own row's widgets.
      holder.mPortrait = (WebImageView) getView(view, R.id.pick_doctor_riv_portrait, holder.mPortrait);
      holder.mName = (TextView) getView(view, R.id.pick_doctor_tv_name, holder.mName);
      holder.mTitle = (TextView) getView(view, R.id.pick_doctor_tv_title, holder.mTitle);
      holder.mHospital = (TextView) getView(view, R.id.pick_doctor_tv_hospital, holder.mHospital);
      holder.mClinic = (TextView) getView(view, R.id.pick_doctor_tv_clinic, holder.mClinic);
      holder.mDesc = (TextView) getView(view, R.id.pick_doctor_tv_desc, holder.mDesc);
      holder.mPickTimes = (TextView) getView(view, R.id.pick_doctor_tv_pick_times, holder.mPickTimes);
      // mRoot is kept as a plain View with no cast; the holder only sets a click listener on it.
      holder.mRoot = getView(view, R.id.pick_doctor_rl_root, holder.mRoot);
      holder.mExperienceView = (TextView) getView(view, "pick_doctor_tv_experience", holder.mExperienceView);
      holder.mRateView = (TextView) getView(view, "pick_doctor_tv_rate", holder.mRateView);
   }
}
