/*
 * Handles the server's reply to a cancel request sent by AppointDetailActivity.cancelAppoint: it
 * closes the screen on success and shows the error message otherwise.
 */
package me.garsavio.family_doctor.servicehistory.appointment;

import android.content.Context;

import me.garsavio.family_doctor.servicehistory.appointment.appointdoctor.AppointActionResult;
import me.garsavio.model.network.DefaultOperationCallback;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationResult;

final class CancelAppointCallback extends DefaultOperationCallback {
    final AppointDetailActivity activity;

    CancelAppointCallback(AppointDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void operationExecutedSuccess(Operation op, OperationResult result) {
        // A missing result or payload goes down the failure path with a null result.
        if (result == null || result.getData() == null) {
            this.operationExecutedFailed(op, null);
        } else {
            // The payload is cast without a type check, so the request must produce an
            // AppointActionResult.
            AppointActionResult appointResult = (AppointActionResult)result.getData();
            if (appointResult.isSuccess) {
                // Leaves through onBackPressed, so a screen opened from a push goes to the main
                // tabs. On failure the server's errMsg is shown and the screen stays open.
                this.activity.onBackPressed();
            } else {
                this.activity.showToast(appointResult.errMsg);
            }
        }
    }
}
