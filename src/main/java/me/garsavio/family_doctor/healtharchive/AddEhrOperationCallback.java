/*
 * Handles the server reply to adding a health record for AddEhrActivity: a missing result is
 * treated as a failure, an error message is toasted, and otherwise the user is routed onward by
 * the returned ehrId.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.Context;
import android.text.TextUtils;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.family_doctor.healtharchive.info.EhrAddResult;
import me.garsavio.model.network.DefaultOperationCallback;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationResult;

final class AddEhrOperationCallback extends DefaultOperationCallback {
    final AddEhrActivity activity;

    AddEhrOperationCallback(AddEhrActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void operationExecutedSuccess(Operation op, OperationResult result) {
        // A null result or null data goes to operationExecutedFailed with a null exception, so the
        // failure path owns the message.
        if (result == null || result.getData() == null) {
            operationExecutedFailed(op, null);
            return;
        }
        EhrAddResult addResult = (EhrAddResult) result.getData();
        // An empty errorMsg is the success signal; needToPay picks BuyAddEhrActivity, otherwise
        // the home action with f0 = 1 is sent first and HealthProfileActivity second, both keyed
        // by the same ehrId.
        if (TextUtils.isEmpty(addResult.errorMsg)) {
            if (addResult.needToPay) {
                NV.o(this.activity, BuyAddEhrActivity.class, "ehr_id", addResult.ehrId);
                return;
            }
            NV.o(this.activity, "me.garsavio.GarsavioIntent.ACTION_HOME", "f0", Integer.valueOf(1));
            NV.o(this.activity, HealthProfileActivity.class, "ehr_id", addResult.ehrId);
            return;
        }
        this.activity.showToast(addResult.errorMsg);
    }
}
