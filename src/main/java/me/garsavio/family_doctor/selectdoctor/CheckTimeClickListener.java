/*
 * Click handler for the online doctor detail screen that forwards a tap to the activity's
 * onClickCheckTime. It keeps the processor it was built with beside the activity.
 */
package me.garsavio.family_doctor.selectdoctor;

import android.view.View;

final class CheckTimeClickListener implements View.OnClickListener {
    final OnlineDoctorDetailActivity$$Processor processor;
    final OnlineDoctorDetailActivity activity;

    CheckTimeClickListener(OnlineDoctorDetailActivity$$Processor paramOnlineDoctorDetailActivity$$Processor, OnlineDoctorDetailActivity paramOnlineDoctorDetailActivity) {
        this.processor = paramOnlineDoctorDetailActivity$$Processor;
        this.activity = paramOnlineDoctorDetailActivity;
    }

    /**
     * The tapped view goes straight through, and any work happens in the activity.
     */
    @Override
    public final void onClick(View paramView) { this.activity.onClickCheckTime(paramView);
    }
}
