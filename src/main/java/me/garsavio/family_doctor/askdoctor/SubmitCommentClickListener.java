/*
 * Click handler that starts comment submission by calling submitProblemComment on the assess
 * activity; the clicked view is not used.
 */
package me.garsavio.family_doctor.askdoctor;

import android.view.View;

final class SubmitCommentClickListener implements View.OnClickListener {
    final ProblemAssessActivity activity;

    SubmitCommentClickListener(ProblemAssessActivity problemAssessActivity) {
        this.activity = problemAssessActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.submitProblemComment();
    }
}
