/*
 * Handles the reply to creating a problem for the chosen doctor. On success it passes the new
 * problem id to NV.o, then reports RESULT_OK and closes the select-doctor activity. On refusal it
 * shows the server's error text instead.
 */
package me.garsavio.family_doctor.referral;

import android.app.Activity;
import android.content.Context;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.family_doctor.askdoctor.MineProblemDetailActivity361;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.network.DefaultOperationCallback;

final class ReferralCreateCallback extends DefaultOperationCallback {

    final OnlineReferralSelectDocActivity activity;
    ReferralCreateCallback(OnlineReferralSelectDocActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void operationExecutedSuccess(Operation op, OperationResult result) {
        // A null result or payload goes to the inherited failure handling with no exception.
        if (result == null || result.getData() == null)
            operationExecutedFailed(op, null);
        else {
            ReferralCreateResult result1 = (ReferralCreateResult) result.getData();
            if (result1.isSuccess) {
                NV.o(activity, MineProblemDetailActivity361.class, new Object[] { "f1", result1.problemId, "h0", Integer.valueOf(1) });
                // RESULT_OK is what the caller receives for the screen opened with code 2306 from
                // the doctor list. The return skips the error toast below.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return;
            }
            activity.showToast(result1.errMsg);
        }
    }
}
