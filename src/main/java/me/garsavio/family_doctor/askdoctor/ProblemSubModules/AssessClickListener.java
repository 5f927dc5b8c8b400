/*
 * Click handler for the assess button that opens ProblemAssessActivity for the current problem.
 */
package me.garsavio.family_doctor.askdoctor.ProblemSubModules;

import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.family_doctor.askdoctor.ProblemAssessActivity;

final class AssessClickListener implements View.OnClickListener {
    final MyProblemDocBottomFragment fragment;
    
    AssessClickListener(MyProblemDocBottomFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View v) {
        // Extras are passed as alternating key and value pairs, taken from the fragment's
        // mProblemDetail. That detail and its getDoctor() must not be null when the button is
        // clicked.
        NV.or(this.fragment.getActivity(), 261, ProblemAssessActivity.class, new Object[] { "f4", this.fragment.mProblemDetail.getDoctorId(),
                "f1", this.fragment.mProblemDetail.getProblemId(), "f5", this.fragment.mProblemDetail.getDoctorName(),
                "g0", this.fragment.mProblemDetail.getDoctor().mTitle, "g8", this.fragment.mProblemDetail.getDoctorImageUrl(), "z13",
                this.fragment.mProblemDetail.getDoctor().mGoodAt });
    }
}
