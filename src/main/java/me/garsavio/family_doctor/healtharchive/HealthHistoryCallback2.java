/*
 * Loads the health history into HealthHistoryFragment: a non-null reply is stored in
 * mHealthHistory, the views are built from it and showTabBadge(false) is called, while any failure
 * leaves the fragment as it was.
 */
package me.garsavio.family_doctor.healtharchive;

import me.garsavio.family_doctor.healtharchive.info.HealthHistory;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class HealthHistoryCallback2 implements OperationCallback {
    final HealthHistoryFragment fragment;

    HealthHistoryCallback2(HealthHistoryFragment healthHistoryFragment) {
        this.fragment = healthHistoryFragment;
    }

    @Override
    public final void operationExecutedFailed(Operation operation, Exception exception) {
    }

    @Override
    public final void operationExecutedSuccess(Operation operation, OperationResult operationResult) {
        if (operationResult != null && operationResult.getData() != null) {
            HealthHistory healthHistory = (HealthHistory) operationResult.getData();
            if (healthHistory != null) {
                this.fragment.mHealthHistory = healthHistory;
                this.fragment.initHealthHistoryView(this.fragment.mHealthHistory);
                this.fragment.showTabBadge(false);
            }
        } else {
            // A missing result or missing data is handed to the empty failure handler, so it
            // likewise changes nothing.
            operationExecutedFailed(operation, null);
        }
    }
}
