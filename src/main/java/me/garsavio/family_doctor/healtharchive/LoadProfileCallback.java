/*
 * Handles the result of loading the personal record: on success it stores the record on the
 * activity and then refreshes the view and title, in that order, and on failure it shows a fixed
 * toast.
 */
package me.garsavio.family_doctor.healtharchive;

import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class LoadProfileCallback implements OperationCallback {
    final HealthProfileActivity activity;

    LoadProfileCallback(HealthProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void operationExecutedFailed(Operation op, Exception e) {
        this.activity.showToast("加载信息失败");
    }

    @Override
    public final void operationExecutedSuccess(Operation op, OperationResult result) {
        // A null result or payload is ignored without a message, so the earlier record and views
        // stay as they were.
        if (result != null && result.getData() != null) {
            this.activity.mPersonalDetail = (EhrResponse) result.getData();
            this.activity.updateView();
            this.activity.updateTitle();
        }
    }
}
