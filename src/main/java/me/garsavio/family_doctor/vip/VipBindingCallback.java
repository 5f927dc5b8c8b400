/*
 * Handles the outcome of a binding request for VipBindingActivity, and every path first dismisses
 * its progress dialog. A failure, a null result or null data shows the connection-error toast. An
 * unsuccessful VipBindResult shows its errorMsg.
 */
package me.garsavio.family_doctor.vip;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.family_doctor.R;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.account.UserAccount;

final class VipBindingCallback implements OperationCallback {
    final VipBindingActivity activity;

    VipBindingCallback(final VipBindingActivity activity) {
        this.activity = activity;
    }

    public final void operationExecutedFailed(final Operation operation, final Exception e) {
        final VipBindingActivity activity = this.activity;
        activity.mProgressDialogFragment.dismiss();
        activity.showToast(R.string.vip_bind_not_connect_error);
    }

    public final void operationExecutedSuccess(final Operation operation, final OperationResult operationResult) {
        final VipBindingActivity activity = this.activity;
        activity.mProgressDialogFragment.dismiss();
        if (operationResult == null || operationResult.getData() == null) {
            this.operationExecutedFailed(operation, null);
        }
        else {
            final VipBindResult vipBindResult = (VipBindResult)operationResult.getData();
            if (vipBindResult.isSuccess) {
                // On success the stored account's service status is set to to_select_doctor first.
                // Then VipBoundActivity is passed to NV.o with no extra arguments, and this
                // activity finishes.
                UserAccount.getUser(activity).setServiceStatus("to_select_doctor");
                NV.o(activity, VipBoundActivity.class, new Object[0]);
                activity.finish();
            }
            else {
                activity.showToast(vipBindResult.errorMsg);
            }
        }
    }
}
