/*
 * Handles the reply to saving basic info. Any failure shows a toast, and a reply reporting success
 * resets the pending basic info changes.
 */
package me.garsavio.family_doctor.healtharchive;

import android.widget.Toast;

import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class UpdateBasicInfoCallback implements OperationCallback {
    final HealthArchiveActivity activity;

    UpdateBasicInfoCallback(HealthArchiveActivity healthArchiveActivity) {
        this.activity = healthArchiveActivity;
    }

    @Override
    public final void operationExecutedFailed(Operation operation, Exception exception) {
        // This also runs for an empty reply and for a success flag of false, so all of these cases
        // show the same toast.
        Toast.makeText(this.activity.getApplicationContext(), "数据保存出错！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void operationExecutedSuccess(Operation operation, OperationResult result) {
        if (result == null || result.getData() == null) {
            // The exception passed is null; the failure handler does not read it.
            operationExecutedFailed(operation, null);
            return;
        }
        // The data must be a SuccessResponse, or this cast throws. mIsSuccess is checked below.
        SuccessResponse basicInfoResponse = (SuccessResponse) result.getData();
        if (basicInfoResponse == null) {
            Toast.makeText(this.activity.getApplicationContext(), "返回数据为Null！", Toast.LENGTH_SHORT).show();
        } else if (!basicInfoResponse.mIsSuccess) {
            // On failure the pending changes are kept, not reset.
            operationExecutedFailed(operation, null);
        } else {
            // Reached only when the reply has a body that reports success.
            this.activity.basicInfoModifyItem.reset();
        }
    }
}
