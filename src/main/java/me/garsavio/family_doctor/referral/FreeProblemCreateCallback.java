/*
 * Handles the reply to creating a free problem from a referral. On success it passes the new
 * problemId to NV.o, with MineProblemDetailActivity361 as the class argument; otherwise it shows
 * the server's error text in a toast.
 */
package me.garsavio.family_doctor.referral;

import android.content.Context;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.family_doctor.askdoctor.MineProblemDetailActivity361;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.network.DefaultOperationCallback;

final class FreeProblemCreateCallback extends DefaultOperationCallback {

    final OnlineReferralDetailActivity activity;
    FreeProblemCreateCallback(OnlineReferralDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void operationExecutedSuccess(Operation op, OperationResult result) {
        // A null result or payload goes to the inherited failure handling with no exception.
        if (result == null || result.getData() == null)
            operationExecutedFailed(op, null);
        else {
            FreeProblemCreateResult result1 = (FreeProblemCreateResult) result.getData();
            if (result1.success)
                NV.o(this.activity, MineProblemDetailActivity361.class, new Object[] { "f1", result1.problemId, "h0", Integer.valueOf(1) });
            else
                this.activity.showToast(result1.errorMsg);
        }
    }
}
