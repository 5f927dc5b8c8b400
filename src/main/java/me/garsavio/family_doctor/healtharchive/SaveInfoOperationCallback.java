/*
 * Completes a save of the health condition form: a reply with no message toasts success, sends
 * ACTION_FINISH_GUIDING as a local broadcast, opens MainTabActivity when the source was
 * WelcomeActivity, and finishes the activity; a message or failure is toasted instead.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.family_doctor.MainTabActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class SaveInfoOperationCallback implements OperationCallback {
    final HealthConditionActivity activity;

    SaveInfoOperationCallback(HealthConditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void operationExecutedFailed(Operation operation, Exception exc) {
        if (exc != null) {
            this.activity.showToast(exc.toString());
        } else {
            // Without an exception the default network error string is shown instead of exception
            // text.
            this.activity.showToast(R.string.default_network_error);
        }
    }

    @Override
    public final void operationExecutedSuccess(Operation operation, OperationResult operationResult) {
        SaveResultResponse saveResultResponse = (SaveResultResponse) operationResult.getData();
        // An empty mMsg is the success signal; SaveResultResponse copies msg into mMsg when
        // error_msg is empty, so either key can carry the error text.
        if (TextUtils.isEmpty(saveResultResponse.mMsg)) {
            this.activity.showToast(R.string.save_success);
            Intent intent = new Intent("me.garsavio.GarsavioIntent.ACTION_FINISH_GUIDING");
            LocalBroadcastManager.getInstance(this.activity.getApplicationContext()).sendBroadcast(intent);
            // The null check comes first so a missing source name skips the main-tab step; f0 is
            // passed as 0 and the activity finishes either way.
            if (this.activity.mSourceActivityName != null && this.activity.mSourceActivityName.equals("WelcomeActivity")) {
                NV.o(this.activity, MainTabActivity.class, "f0", 0);
            }
            this.activity.finish();
            return;
        }
        this.activity.showToast(saveResultResponse.mMsg);
    }
}
