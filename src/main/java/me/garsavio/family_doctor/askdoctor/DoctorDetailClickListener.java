/*
 * Click handler that calls NV.o with the activity, DoctorDetailActivity, "f4" and the doctor id
 * from mProblemDetail, so mProblemDetail must be non-null when the view is clicked.
 */
package me.garsavio.family_doctor.askdoctor;

import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;

final class DoctorDetailClickListener implements View.OnClickListener {
    final ProblemDetailActivity361 activity;

    DoctorDetailClickListener(ProblemDetailActivity361 problemDetailActivity361) {
        this.activity = problemDetailActivity361;
    }

    @Override
    public final void onClick(View view) {
        NV.o(this.activity, DoctorDetailActivity.class, "f4", this.activity.mProblemDetail.getDoctorId());
    }
}
