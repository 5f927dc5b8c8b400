/*
 * After the user-info request succeeds, asks the detail activity to refresh the user info for the
 * id captured at construction. The reply's content is ignored, and failures are left to
 * DefaultOperationCallback.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.Context;

import me.garsavio.model.network.DefaultOperationCallback;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationResult;

final class EhrDetailUserInfoCallback extends DefaultOperationCallback {
    final EhrDetailActivity activity;
    final String userId;

    EhrDetailUserInfoCallback(EhrDetailActivity activity, Context context, String userId) {
        super(context);
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public final void operationExecutedSuccess(Operation operation, OperationResult result) {
        this.activity.updateUserInfo(this.userId);
    }
}
