/*
 * Handles the outcome of the feedback submit operation. Both paths first close the activity's
 * progress dialog and then show a failure or success toast.
 */
package me.garsavio.family_doctor.usercenter;

import me.garsavio.family_doctor.R;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class FeedbackOperationListener implements OperationCallback {
    final FamilyFeedbackActivity activity;

    FeedbackOperationListener(FamilyFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void operationExecutedFailed(Operation op, Exception exc) {
        activity.dismissProgressDialog();
        activity.showToast(R.string.submit_feedback_error);
    }

    @Override
    public final void operationExecutedSuccess(Operation op, OperationResult result) {
        activity.dismissProgressDialog();
        activity.showToast(R.string.submit_feedback_success);
        // Only success closes the screen. On failure the activity stays open after the toast.
        activity.finish();
    }
}
