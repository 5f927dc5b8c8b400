/*
 * Handles the reply to saving personal info. A failure shows the exception text or, when there is
 * no exception, the generic network error. On a completed call, the server's message decides
 * whether the save counts as a success.
 */
package me.garsavio.family_doctor.login;

import android.app.Activity;
import android.text.TextUtils;

import me.garsavio.family_doctor.R;
import me.garsavio.model.account.UserAccount;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class UpdatePersonalInfoCallback implements OperationCallback
{
    final UpdatePersonalInfoActivity activity;

    UpdatePersonalInfoCallback(final UpdatePersonalInfoActivity updatePersonalInfoActivity) {
        this.activity = updatePersonalInfoActivity;
    }

    @Override
    public final void operationExecutedFailed(final Operation operation, final Exception ex) {
        if (ex != null) {
            this.activity.showToast(ex.toString());
            return;
        }
        this.activity.showToast(R.string.default_network_error);
    }

    @Override
    public final void operationExecutedSuccess(final Operation operation, final OperationResult operationResult) {
        // The result data must be a SaveInfoResponse. An empty mMsg counts as success; any other
        // text is shown as the error and the screen stays open.
        final SaveInfoResponse saveInfoResponse = (SaveInfoResponse)operationResult.getData();
        if (TextUtils.isEmpty(saveInfoResponse.mMsg)) {
            // RESULT_OK is returned to the activity that started this screen, so it can tell that
            // the save went through.
            this.activity.showToast(R.string.save_success);
            // The service status is set before the screen finishes and the doctor selection opens.
            this.activity.setResult(Activity.RESULT_OK);
            UserAccount.getUser(this.activity).setServiceStatus("to_select_doctor");
            this.activity.finish();
            this.activity.gotoSelectActivity();
            return;
        }
        this.activity.showToast(saveInfoResponse.mMsg);
    }
}
