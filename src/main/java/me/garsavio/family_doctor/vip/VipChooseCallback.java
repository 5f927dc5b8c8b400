/*
 * Receives the VIP type list for VipChooseActivity. Non-null data is stored as VipTypeListData in
 * the activity's mVipTyeList, then updateView is called. A null result or null data falls back to
 * operationExecutedFailed with no exception.
 */
package me.garsavio.family_doctor.vip;

import me.garsavio.family_doctor.R;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class VipChooseCallback implements OperationCallback {
    final VipChooseActivity activity;

    VipChooseCallback(final VipChooseActivity activity) {
        this.activity = activity;
    }

    public final void operationExecutedFailed(final Operation operation, final Exception e) {
        final VipChooseActivity activity = this.activity;
        // Without an exception the generic network-error string is shown; otherwise the
        // exception's toString text is shown as is.
        if (e == null) {
            activity.showToast(R.string.default_network_error);
        }
        else {
            activity.showToast(e.toString());
        }
    }

    public final void operationExecutedSuccess(final Operation operation, final OperationResult operationResult) {
        final VipChooseActivity activity = this.activity;
        if (operationResult == null || operationResult.getData() == null) {
            this.operationExecutedFailed(operation, null);
        }
        else {
            activity.mVipTyeList = (VipTypeListData)operationResult.getData();
            activity.updateView();
        }
    }
}
