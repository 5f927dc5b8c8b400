/*
 * Callback for an order state query from UnionPayWaittingActivity. On success it hides the loading
 * fragment and passes an OrderStatusResult to queryStateReturned together with showErrorOnFailure.
 * Failures show a toast and, when showErrorOnFailure is set, switch the loading fragment to its
 * error state.
 */
package me.garsavio.payment.union;

import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class QueryStateListener implements OperationCallback {
    final UnionPayWaittingActivity activity;
    final boolean showErrorOnFailure;

    QueryStateListener(UnionPayWaittingActivity activity, boolean showErrorOnFailure) {
        this.activity = activity;
        this.showErrorOnFailure = showErrorOnFailure;
    }

    @Override
    public final void operationExecutedFailed(Operation operation, Exception exception) {
        if (this.showErrorOnFailure) {
            this.activity.getLoadingFragment().showError();
        }
        this.activity.showToast(exception == null ? "出错了，请重试" : exception.toString());
    }

    @Override
    public final void operationExecutedSuccess(Operation operation, OperationResult operationResult) {
        this.activity.getLoadingFragment().hide();
        // Null data or any other data type is treated as a failure, after the loading fragment has
        // already been hidden.
        if (operationResult != null && operationResult.getData() != null && operationResult.getData() instanceof OrderStatusResult) {
            this.activity.queryStateReturned((OrderStatusResult)operationResult.getData(), this.showErrorOnFailure);
        } else {
            this.operationExecutedFailed(operation, null);
        }
    }
}
