/*
 * Handles the user profile load for the account screen. On success it hides the loading view,
 * stores the profile on the activity, fills in the email when there is one and builds the email
 * dialog. On failure it turns the loading view into an error view whose retry starts the load
 * again.
 */
package me.garsavio.family_doctor.usercenter;

import android.text.TextUtils;

import me.garsavio.family_doctor.R;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class UserAccountLoadListener implements OperationCallback {
    final UserAccountActivity activity;

    UserAccountLoadListener(UserAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void operationExecutedFailed(Operation op, Exception exc) {
        // The retry callback is set before the error is shown, so a retry click reaches
        // LoadingRetryListener.
        activity.getLoadingFragment().setCallback(new LoadingRetryListener(this));
        activity.getLoadingFragment().showError(activity.getString(R.string.listview_load_data_failed_and_retry), R.drawable.icon_failure);
    }

    @Override
    public final void operationExecutedSuccess(Operation op, OperationResult result) {
        activity.getLoadingFragment().hide();
        // The loading view is hidden first. With an empty result, the failure path then replaces
        // it with the error view.
        if (result == null || result.getData() == null) {
            operationExecutedFailed(op, null);
            return;
        }
        activity.mUserInfo = (UserProfileResponse) result.getData();
        if (!TextUtils.isEmpty(activity.mUserInfo.userInfo.email)) {
            activity.mEmailText.setText(activity.mUserInfo.userInfo.email);
        }
        // This runs only after a non-null profile has been stored on the activity.
        activity.createEmailDialog();
    }
}
