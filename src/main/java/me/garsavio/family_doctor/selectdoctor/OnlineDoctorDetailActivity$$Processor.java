/*
 * Connects an OnlineDoctorDetailActivity to its layout and intent extras. It supplies the layout
 * resource and looks up each widget, storing it into the matching activity field. It attaches
 * click listeners to the check-time text and the go-now button. It then copies the
 * "clinic_doc_detail" and "h10" extras into mDocInfo and mIsDocSelected.
 */
package me.garsavio.family_doctor.selectdoctor;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import me.garsavio.base.image.WebImageView;
import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class OnlineDoctorDetailActivity$$Processor<T extends OnlineDoctorDetailActivity> extends ActivityProcessor<T> {
   @Override
   protected void bindViewsInternal(T activity) {
      // The null check skips the listener whenever getView returns null for this id.
      View checkTimeView = getView(activity, R.id.online_detail_tv_check_time, null);
      if (checkTimeView != null) {
         checkTimeView.setOnClickListener(new CheckTimeClickListener(this, activity));
      }
      // The go-now button gets its click listener here and is also stored into mSelectButton
      // below, so both lookups use the same id.
      View pickView = getView(activity, R.id.online_detail_btn_go_now, null);
      if (pickView != null) {
         pickView.setOnClickListener(new PickClickListener(this, activity));
      }
      // Each field is passed to getView with its current value and reassigned from the result,
      // cast to the field's declared widget type; a view of a different type would throw
      // ClassCastException.
      activity.mPortrait = (WebImageView) getView(activity, R.id.online_detail_riv_portrait, activity.mPortrait);
      activity.mName = (TextView) getView(activity, R.id.online_detail_tv_name, activity.mName);
      activity.mDocTitle = (TextView) getView(activity, R.id.online_detail_tv_title, activity.mDocTitle);
      activity.mHospital = (TextView) getView(activity, R.id.online_detail_tv_hospital, activity.mHospital);
      activity.mClinic = (TextView) getView(activity, R.id.online_detail_tv_clinic, activity.mClinic);
      activity.mTimes = (TextView) getView(activity, R.id.online_detail_tv_pick_times, activity.mTimes);
      activity.mDesc = (TextView) getView(activity, R.id.online_detail_tv_intro, activity.mDesc);
      activity.mSelectButton = (Button) getView(activity, R.id.online_detail_btn_go_now, activity.mSelectButton);
      activity.mServiceList = (TextView) getView(activity, R.id.online_detail_tv_service_list, activity.mServiceList);
      // These two lookups use a resource name string instead of an R.id constant, matching the
      // idStr form of the field annotations.
      activity.mExperienceView = (TextView) getView(activity, "online_detail_tv_experience", activity.mExperienceView);
      activity.mRateView = (TextView) getView(activity, "online_detail_tv_rate", activity.mRateView);
   }

   @Override
   protected int layoutResource(T activity, Context context) {
      return R.layout.activity_online_doctor_detail;
   }

   @Override
   protected void parseExtrasInternal(T activity, Bundle bundle) {
      // A null bundle leaves both fields at their current values.
      if (bundle != null) {
         // The key check keeps the existing mDocInfo when the extra is absent; the raw value is
         // cast to DoctorInfo, so an extra of another type would throw ClassCastException.
         if (bundle.containsKey("clinic_doc_detail")) {
            activity.mDocInfo = (DoctorInfo) bundle.get("clinic_doc_detail");
         }
         // When "h10" is missing, getBoolean returns the field's current value, false by default,
         // so the field is unchanged.
         activity.mIsDocSelected = bundle.getBoolean("h10", activity.mIsDocSelected);
      }
   }
}
