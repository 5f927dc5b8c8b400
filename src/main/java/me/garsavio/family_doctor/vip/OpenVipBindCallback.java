/*
 * Handles the end of a card-binding request for an OpenVipBayCardActivity, and every path first
 * dismisses that activity's progress dialog. A failure shows the connection-error toast and
 * ignores the exception. A result whose isSuccess is set returns RESULT_OK and finishes the
 * activity. Any other result shows the server's errorMsg.
 */
package me.garsavio.family_doctor.vip;

import android.app.Activity;

import me.garsavio.family_doctor.R;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class OpenVipBindCallback implements OperationCallback {
    final OpenVipBayCardActivity activity;

    OpenVipBindCallback(final OpenVipBayCardActivity activity) {
        this.activity = activity;
    }

    public final void operationExecutedFailed(final Operation operation, final Exception e) {
        final OpenVipBayCardActivity activity = this.activity;
        activity.mProgressDialogFragment.dismiss();
        activity.showToast(R.string.vip_bind_not_connect_error);
    }

    public final void operationExecutedSuccess(final Operation operation, final OperationResult operationResult) {
        OpenVipBayCardActivity activity = this.activity;
        activity.mProgressDialogFragment.dismiss();
        // A null result or null data counts as a connection failure and is passed to
        // operationExecutedFailed with no exception.
        if (operationResult == null || operationResult.getData() == null) {
            this.operationExecutedFailed(operation, null);
        }
        else {
            final VipBindResult vipBindResult = (VipBindResult)operationResult.getData();
            if (vipBindResult.isSuccess) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
            else {
                activity.showToast(vipBindResult.errorMsg);
            }
        }
    }
}
