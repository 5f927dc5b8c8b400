/*
 * Click handler that starts the doctor submission in the online doctor detail activity, ignoring
 * the tapped view.
 */
package me.garsavio.family_doctor.selectdoctor;

import android.view.View;

final class SubmitClickListener implements View.OnClickListener {
    final OnlineDoctorDetailActivity activity;

    SubmitClickListener(OnlineDoctorDetailActivity paramOnlineDoctorDetailActivity) {
        this.activity = paramOnlineDoctorDetailActivity;
    }

    @Override
    public final void onClick(View paramView) { this.activity.submitDoc();
    }
}
