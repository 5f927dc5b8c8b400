/*
 * Handles the reply to saving the profile. An empty message means success, which shows a toast,
 * opens the main tab screen, sets RESULT_OK and closes this screen; a non-empty message is shown
 * as is. A network failure shows the exception text, or a default error when no exception is
 * given.
 */
package me.garsavio.family_doctor.healtharchive;

import android.app.Activity;
import android.text.TextUtils;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.family_doctor.MainTabActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class SaveProfileCallback implements OperationCallback {

    final HealthProfileActivity activity;

    SaveProfileCallback(HealthProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void operationExecutedFailed(final Operation op, final Exception e2) {
        if (e2 != null) {
            this.activity.showToast(e2.toString());
        } else {
            this.activity.showToast(R.string.default_network_error);
        }
    }

    @Override
    public final void operationExecutedSuccess(final Operation op, final OperationResult result) {
        EhrResponse2 ehrResponse = (EhrResponse2) result.getData();
        // A null message counts as empty too, so it also takes the success path.
        if (TextUtils.isEmpty(ehrResponse.mMsg)) {
            this.activity.showToast(R.string.save_success);
            NV.o(this.activity, (Class<?>) MainTabActivity.class, new Object[0]);
            // Set before finish so that the calling screen receives RESULT_OK.
            this.activity.setResult(Activity.RESULT_OK);
            this.activity.finish();
            return;
        }
        this.activity.showToast(ehrResponse.mMsg);
    }
}
