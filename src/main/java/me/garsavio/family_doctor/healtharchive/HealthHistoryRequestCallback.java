/*
 * Handles the reply to the health history request. A non-empty reply is stored on the activity as
 * a HealthHistory, and the activity is then asked to build the history views from it.
 */
package me.garsavio.family_doctor.healtharchive;

import me.garsavio.family_doctor.healtharchive.info.HealthHistory;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class HealthHistoryRequestCallback implements OperationCallback {
    final HealthArchiveActivity activity;

    HealthHistoryRequestCallback(HealthArchiveActivity healthArchiveActivity) {
        this.activity = healthArchiveActivity;
    }

    @Override
    public final void operationExecutedFailed(Operation operation, Exception exception) {
    }

    @Override
    public final void operationExecutedSuccess(Operation operation, OperationResult result) {
        if (result == null || result.getData() == null) {
            // A missing reply or missing data goes to the failure handler and so has no effect.
            operationExecutedFailed(operation, null);
            return;
        }
        // The reply data must be a HealthHistory, or this cast throws.
        HealthHistory hh = (HealthHistory) result.getData();
        if (hh != null) {
            this.activity.mHealthHistory = hh;
            this.activity.initHealthHistoryView(this.activity.mHealthHistory);
        }
    }
}
