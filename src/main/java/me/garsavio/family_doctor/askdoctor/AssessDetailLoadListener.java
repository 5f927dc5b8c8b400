/*
 * Callback for the request that loads the assessment options. Either way it dismisses the
 * "loading" dialog first; on failure it shows a toast, and on success it stores the result in
 * mAssessDetail, which the rating listener reads when it builds the tag list.
 */
package me.garsavio.family_doctor.askdoctor;

import me.garsavio.family_doctor.R;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class AssessDetailLoadListener implements OperationCallback {
    final ProblemAssessActivity activity;

    AssessDetailLoadListener(ProblemAssessActivity problemAssessActivity) {
        this.activity = problemAssessActivity;
    }

    @Override
    public final void operationExecutedFailed(Operation operation, Exception exc) {
        this.activity.dismissDialog("loading");
        // A null exception falls back to the generic network error string.
        if (exc == null) {
            this.activity.showToast(R.string.default_network_error);
        } else {
            this.activity.showToast(exc.toString());
        }
    }

    @Override
    public final void operationExecutedSuccess(Operation operation, OperationResult operationResult) {
        this.activity.dismissDialog("loading");
        this.activity.mAssessDetail = (ProblemAssessDetail) operationResult.getData();
    }
}
