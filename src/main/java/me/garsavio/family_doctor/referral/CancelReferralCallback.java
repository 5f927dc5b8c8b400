/*
 * Reacts to the server's reply to a referral cancellation. It reaches the detail activity through
 * the CancelConfirmListener that created it. On success it shows a toast and calls
 * getReferralDetail; otherwise it shows the server's error text.
 */
package me.garsavio.family_doctor.referral;

import android.content.Context;

import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.servicehistory.appointment.appointdoctor.AppointActionResult;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.network.DefaultOperationCallback;

final class CancelReferralCallback extends DefaultOperationCallback {

    final CancelConfirmListener listener;
    CancelReferralCallback(CancelConfirmListener listener, Context context) {
        super(context);
        this.listener = listener;
    }

    @Override
    public final void operationExecutedSuccess(Operation op, OperationResult result) {
        // A missing result or payload goes to the inherited failure handling with a null
        // exception.
        if (result == null || result.getData() == null)
            operationExecutedFailed(op, null);
        else {
            AppointActionResult result1 = (AppointActionResult) result.getData();
            // A false isSuccess is a refusal reported by the server, so its errMsg is shown rather
            // than the failure path.
            if (result1.isSuccess) {
                this.listener.activity.showToast(this.listener.activity.getString(R.string.cancel_referral_success));
                this.listener.activity.getReferralDetail();
            } else
                this.listener.activity.showToast(result1.errMsg);
        }
    }
}
