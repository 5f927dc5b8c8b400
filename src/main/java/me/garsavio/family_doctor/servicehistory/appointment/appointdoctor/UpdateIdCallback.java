/*
 * Reports the result of the update request sent by AppointUpdateIdActivity. A failure shows the
 * exception text, or the default network error toast when no exception is given.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import android.app.Activity;
import android.text.TextUtils;

import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.login.SaveInfoResponse;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class UpdateIdCallback implements OperationCallback {
    UpdateIdCallback(AppointUpdateIdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void operationExecutedFailed(Operation operation, Exception exception) {
        if (exception != null) {
            activity.showToast(exception.toString());
        } else {
            activity.showToast(R.string.default_network_error);
        }
    }

    @Override
    public final void operationExecutedSuccess(Operation operation, OperationResult result) {
        SaveInfoResponse response = (SaveInfoResponse) result.getData();
        // An empty message means success: the activity shows a saved toast, sets RESULT_OK for its
        // caller and finishes. A non-empty message is shown as a toast, and the screen stays open.
        if (TextUtils.isEmpty(response.mMsg)) {
            activity.showToast(R.string.save_success);
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            activity.showToast(response.mMsg);
        }
    }

    final AppointUpdateIdActivity activity;
}
