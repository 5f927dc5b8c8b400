/*
 * Callback for loading a problem's detail into the list screen. A failure or a null result puts
 * the list into its error state with a retry message. Success rebuilds the adapter from the new
 * ProblemDetail and returns the list to idle. Both paths call onRefreshComplete, so any pending
 * refresh is ended.
 */
package me.garsavio.family_doctor.askdoctor;

import me.garsavio.family_doctor.R;
import me.garsavio.model.data.ProblemDetail;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.widget.widget.ListStatus;

final class ProblemDetailLoadListener implements OperationCallback {
    final ProblemDetailActivity361 activity;

    ProblemDetailLoadListener(ProblemDetailActivity361 problemDetailActivity361) {
        this.activity = problemDetailActivity361;
    }

    @Override
    public final void operationExecutedFailed(Operation operation, Exception exc) {
        this.activity.mCommonListView.setStatus(ListStatus.STATE_ERROR, R.string.listview_load_data_failed_and_retry);
        this.activity.mCommonListView.getListView().onRefreshComplete();
    }

    @Override
    public final void operationExecutedSuccess(Operation operation, OperationResult operationResult) {
        ProblemDetail problemDetail = (ProblemDetail) operationResult.getData();
        if (problemDetail == null) {
            // A null result is handled as a failure with a null exception, which shows the same
            // error state.
            operationExecutedFailed(operation, null);
            return;
        }
        // Clearing happens before parseProblemDetail, and the panel and list updates come after
        // it, so they work from the freshly parsed detail.
        this.activity.mAdapter.clear();
        this.activity.parseProblemDetail(problemDetail);
        this.activity.updateBottomPanel();
        this.activity.updateContentList();
        this.activity.mCommonListView.setStatus(ListStatus.STATE_IDLE);
        this.activity.mCommonListView.getListView().onRefreshComplete();
    }
}
