/*
 * Shows the outcome of the username lookup on the test settings screen. A failure shows a fixed
 * text; a success shows the username from the parsed reply.
 */
package me.garsavio.family_doctor.login;

import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class UsernameCallback implements OperationCallback
{
    final TestSettingActivity activity;

    UsernameCallback(final TestSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void operationExecutedFailed(final Operation operation, final Exception ex) {
        this.activity.showToast("访问失败");
    }

    @Override
    public final void operationExecutedSuccess(final Operation operation, final OperationResult operationResult) {
        // The result data must be a UsernameResponse, or the cast throws ClassCastException.
        this.activity.showToast(((UsernameResponse)operationResult.getData()).username);
    }
}
