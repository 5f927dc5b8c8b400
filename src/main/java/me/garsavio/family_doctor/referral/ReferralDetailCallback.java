/*
 * Passes a loaded ReferralDetailResult to the detail activity's initView. A missing result or
 * payload goes to the inherited failure handling with a null exception instead, so initView never
 * receives null.
 */
package me.garsavio.family_doctor.referral;

import android.content.Context;

import me.garsavio.model.network.DefaultOperationCallback;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationResult;

final class ReferralDetailCallback extends DefaultOperationCallback {

    final OnlineReferralDetailActivity activity;
    ReferralDetailCallback(OnlineReferralDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void operationExecutedSuccess(Operation op, OperationResult result) {
        if (result == null || result.getData() == null)
            operationExecutedFailed(op, null);
        else
            activity.initView((ReferralDetailResult) result.getData());
    }
}
