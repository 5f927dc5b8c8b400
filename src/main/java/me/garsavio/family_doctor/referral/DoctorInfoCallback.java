/*
 * Delivers a doctor-detail load to OnlineReferralSelectDocActivity, which fills its views through
 * setDoctorInfo. A null payload is treated as a failure.
 */
package me.garsavio.family_doctor.referral;

import me.garsavio.family_doctor.R;
import me.garsavio.model.network.operations.DoctorDetail;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class DoctorInfoCallback implements OperationCallback {

    final OnlineReferralSelectDocActivity activity;
    DoctorInfoCallback(OnlineReferralSelectDocActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void operationExecutedFailed(Operation op, Exception exception) {
        // With an exception, the activity only shows its text and stays open. With none, which
        // includes a null payload, it shows a generic network error and closes, since there is
        // nothing to display.
        if (exception != null)
            this.activity.showToast(exception.toString());
        else {
            this.activity.showToast(R.string.default_network_error);
            this.activity.finish();
        }
    }

    @Override
    public final void operationExecutedSuccess(Operation op, OperationResult result) {
        DoctorDetail balanceDataManager = (DoctorDetail) result.getData();
        if (balanceDataManager == null) {
            operationExecutedFailed(op, null);
            return;
        }
        this.activity.setDoctorInfo(balanceDataManager);
    }
}
