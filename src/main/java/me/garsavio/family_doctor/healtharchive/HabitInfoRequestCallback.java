/*
 * Handles the reply to the habit info request. A non-empty reply is stored on the activity as a
 * HabitContainer, and the activity is then asked to build the habit views from it.
 */
package me.garsavio.family_doctor.healtharchive;

import me.garsavio.family_doctor.healtharchive.info.HabitContainer;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class HabitInfoRequestCallback implements OperationCallback {
    final HealthArchiveActivity activity;

    HabitInfoRequestCallback(HealthArchiveActivity healthArchiveActivity) {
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
        // The reply data must be a HabitContainer, or this cast throws.
        HabitContainer container = (HabitContainer) result.getData();
        if (container != null) {
            this.activity.mHabitInfo = container;
            this.activity.initHabitInfoView(this.activity.mHabitInfo);
        }
    }
}
