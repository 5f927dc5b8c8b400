/*
 * Click handler that sends each click straight to the feedback activity's submitFeedback,
 * whichever view was clicked.
 */
package me.garsavio.family_doctor.usercenter;

import android.view.View;

final class FeedbackSubmitClickListener implements View.OnClickListener {
    final FamilyFeedbackActivity activity;

    FeedbackSubmitClickListener(FamilyFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.submitFeedback();
    }
}
