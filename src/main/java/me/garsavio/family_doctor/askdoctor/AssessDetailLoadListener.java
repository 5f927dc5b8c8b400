package me.garsavio.family_doctor.askdoctor;

import me.garsavio.family_doctor.R;
import me.garsavio.model.network.WebOperation;
import me.garsavio.model.network.WebOperationCallback;
import me.garsavio.model.network.WebOperationResult;

/**
 * Stores the loaded assessment tag data in mAssessDetail. Until it is set, choosing a rating type
 * passes null to the tag view.
 */
final class AssessDetailLoadListener implements WebOperationCallback {
    final ProblemAssessActivity activity;

    AssessDetailLoadListener(ProblemAssessActivity problemAssessActivity) {
        this.activity = problemAssessActivity;
    }

    @Override
    public final void operationExecutedFailed(WebOperation operation, Exception exc) {
        this.activity.dismissDialog("loading");
        // A null exception shows the generic network error. Otherwise the exception's text is
        // shown.
        if (exc == null) {
            this.activity.showToast((int) R.string.default_network_error);
        } else {
            this.activity.showToast(exc.toString());
        }
    }

    @Override
    public final void operationExecutedSuccess(WebOperation operation, WebOperationResult operationResult) {
        this.activity.dismissDialog("loading");
        this.activity.mAssessDetail = (ProblemAssessDetail) operationResult.getData();
    }
}
