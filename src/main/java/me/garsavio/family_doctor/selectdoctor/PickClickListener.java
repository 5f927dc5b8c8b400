/*
 * Click handler for the online doctor detail screen that forwards each tap to the activity's
 * onClickPick. The processor is kept beside the activity.
 */
package me.garsavio.family_doctor.selectdoctor;

import android.view.View;

final class PickClickListener implements View.OnClickListener {
    final OnlineDoctorDetailActivity$$Processor processor;
    final OnlineDoctorDetailActivity activity;

    PickClickListener(OnlineDoctorDetailActivity$$Processor paramOnlineDoctorDetailActivity$$Processor, OnlineDoctorDetailActivity paramOnlineDoctorDetailActivity) {
        this.processor = paramOnlineDoctorDetailActivity$$Processor;
        this.activity = paramOnlineDoctorDetailActivity;
    }

    @Override
    public final void onClick(View paramView) { this.activity.onClickPick(paramView);
    }
}
