/*
 * Fills the habit tab when its data arrives. The HabitContainer is stored in the fragment, the
 * view is built from it, and the tab badge is hidden. Failures, including an empty reply, do
 * nothing.
 */
package me.garsavio.family_doctor.healtharchive;

import me.garsavio.family_doctor.healtharchive.info.HabitContainer;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class HabitInfoCallback implements OperationCallback {
    final HabitInfoFragment fragment;

    HabitInfoCallback(HabitInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void operationExecutedFailed(Operation operation, Exception exception) {
    }

    @Override
    public final void operationExecutedSuccess(Operation operation, OperationResult result) {
        if (result == null || result.getData() == null) {
            operationExecutedFailed(operation, null);
            return;
        }
        // Stored on the fragment before the view is built, so later fragment code can read
        // mHabitInfo.
        this.fragment.mHabitInfo = (HabitContainer) result.getData();
        this.fragment.initHabitInfoView(this.fragment.mHabitInfo);
        this.fragment.showTabBadge(false);
    }
}
