/*
 * Handles the reply to a pay submission from UnionPayActivity. Both outcomes first re-enable
 * mSubmit and dismiss the dialog tagged "submitting". A SubmitResult with mSuccess set then calls
 * paymentReturned; anything else ends in a toast.
 */
package me.garsavio.payment.union;

import android.text.TextUtils;

import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class PaySubmitListener implements OperationCallback {
    final UnionPayActivity activity;

    PaySubmitListener(UnionPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void operationExecutedFailed(Operation operation, Exception exception) {
        this.activity.mSubmit.setEnabled(true);
        this.activity.dismissDialog("submitting");
        this.activity.showToast(exception == null ? "支付失败" : exception.toString());
    }

    @Override
    public final void operationExecutedSuccess(Operation operation, OperationResult operationResult) {
        this.activity.mSubmit.setEnabled(true);
        this.activity.dismissDialog("submitting");
        // A null result or null data goes through the failure path. That path re-enables the
        // button and dismisses the dialog a second time, then shows the generic failure toast.
        if (operationResult != null && operationResult.getData() != null) {
            SubmitResult result = (SubmitResult)operationResult.getData();
            if (result.mSuccess) {
                this.activity.paymentReturned();
            } else {
                this.activity.showToast(TextUtils.isEmpty(result.mErrorMsg) ? "支付失败" : result.mErrorMsg);
            }
        } else {
            this.operationExecutedFailed(operation, null);
        }
    }
}
