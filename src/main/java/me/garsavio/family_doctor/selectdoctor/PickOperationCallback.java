/*
 * Receives the result of the pick-doctor request for the detail activity. On success it marks the
 * local user account's service status and shows the selected-doctor tip. On a server refusal it
 * shows the server's message. On a network failure or empty result it shows a fixed connection
 * error toast.
 */
package me.garsavio.family_doctor.selectdoctor;

import me.garsavio.family_doctor.R;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.account.UserAccount;

final class PickOperationCallback implements OperationCallback {
    final OnlineDoctorDetailActivity activity;

    @Override
    public final void operationExecutedFailed(Operation paramOperation, Exception paramException) {
        this.activity.showToast(R.string.pick_not_connect_error);
    }

    @Override
    public final void operationExecutedSuccess(Operation paramOperation, OperationResult paramOperationResult) {
        // Both a result and its data must be present; otherwise this falls through to the failure
        // path.
        if ((paramOperationResult != null) && (paramOperationResult.getData() != null)) {
            // The data is assumed to be a PickDoctorResponse, and any other type makes the cast
            // throw.
            PickDoctorResponse localPickDoctorResponse = (PickDoctorResponse)paramOperationResult.getData();
            if (localPickDoctorResponse.isSuccess) {
                // The status is updated before the tip dialog shows, so the stored account already
                // reflects the pick.
                UserAccount.getUser(this.activity).setServiceStatus("to_create_record");
                this.activity.showSelectedTipDialog();
            } else {
                // The text comes from the server as is, so a missing message reaches showToast as
                // null.
                this.activity.showToast(localPickDoctorResponse.errorMsg);
            }
        } else {
            // An empty reply is reported like a network failure, with a null exception.
            operationExecutedFailed(paramOperation, null);
        }
    }

    PickOperationCallback(OnlineDoctorDetailActivity paramOnlineDoctorDetailActivity) {
        this.activity = paramOnlineDoctorDetailActivity;
    }
}
