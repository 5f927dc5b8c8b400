/*
 * Obtains the record id for HealthConditionActivity before committing: a valid reply stores its id
 * in mEhr_ID and calls commitInfo, while failures and an id of -1 end in a toast.
 */
package me.garsavio.family_doctor.healtharchive;

import android.widget.Toast;

import me.garsavio.family_doctor.R;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class EhrIdOperationCallback implements OperationCallback {
    final HealthConditionActivity activity;

    EhrIdOperationCallback(HealthConditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void operationExecutedFailed(Operation operation, Exception exc) {
        // Without an exception the default network error string is shown instead of exception
        // text.
        if (exc != null) {
            this.activity.showToast(exc.toString());
        } else {
            this.activity.showToast(R.string.default_network_error);
        }
    }

    @Override
    public final void operationExecutedSuccess(Operation operation, OperationResult operationResult) {
        if (operationResult != null && operationResult.getData() != null) {
            EhrResponse ehrResponse = (EhrResponse) operationResult.getData();
            // An id of -1 stops here with a fixed toast, so commitInfo runs only after a usable id
            // is stored; a null result or null data does nothing at all.
            if (ehrResponse == null || ehrResponse.mEhrId == -1) {
                Toast.makeText(this.activity.getApplicationContext(), "获取ehr_id错误！", Toast.LENGTH_SHORT).show();
                return;
            }
            this.activity.mEhr_ID = ehrResponse.mEhrId;
            this.activity.commitInfo();
        }
    }
}
