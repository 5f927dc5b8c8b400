/*
 * Callback for submitting an assessment comment. Failure shows a failure toast; success sets
 * RESULT_OK, shows a success toast and closes the screen.
 */
package me.garsavio.family_doctor.askdoctor;

import android.app.Activity;

import me.garsavio.family_doctor.R;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class CommentSubmitListener implements OperationCallback {
    final ProblemAssessActivity activity;

    CommentSubmitListener(ProblemAssessActivity problemAssessActivity) {
        this.activity = problemAssessActivity;
    }

    @Override
    public final void operationExecutedFailed(Operation operation, Exception exc) {
        this.activity.showToast(R.string.problemcomment_comment_faild);
    }

    @Override
    public final void operationExecutedSuccess(Operation operation, OperationResult operationResult) {
        // Set before finish() so the caller receives it. On failure the screen stays open.
        this.activity.setResult(Activity.RESULT_OK);
        // The toast is queued before finish and outlives the activity, so the message still
        // appears after the screen closes.
        this.activity.showToast(R.string.problemcomment_comment_success);
        this.activity.finish();
    }
}
