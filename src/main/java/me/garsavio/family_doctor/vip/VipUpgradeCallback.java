/*
 * Handles the network operation that loads data for VipUpgradeActivity. A result with data is
 * stored in the activity's mVipTyeList, the root view is shown and updateView is called. A failure
 * or an empty result shows a toast instead.
 */
package me.garsavio.family_doctor.vip;

import android.view.View;

import me.garsavio.family_doctor.R;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class VipUpgradeCallback implements OperationCallback {
    final VipUpgradeActivity activity;

    VipUpgradeCallback(VipUpgradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void operationExecutedFailed(Operation operation, Exception exception) {
        // With no exception, the default network error string is shown; otherwise
        // Exception.toString is shown, which is the class name followed by the message.
        if (exception == null) {
            this.activity.showToast(R.string.default_network_error);
        } else {
            this.activity.showToast(exception.toString());
        }
    }

    @Override
    public final void operationExecutedSuccess(Operation operation, OperationResult result) {
        if (result == null || result.getData() == null) {
            // A null result or null data goes to the failure path with no exception, so the user
            // sees the default network error.
            operationExecutedFailed(operation, null);
            return;
        }
        // The root view is shown only on success with data.
        this.activity.mRootView.setVisibility(View.VISIBLE);
        // The cast throws ClassCastException if the data is not a VipTypeListData.
        this.activity.mVipTyeList = (VipTypeListData) result.getData();
        this.activity.updateView();
    }
}
