/*
 * Finishes the password-recovery request. Both outcomes dismiss the "submitting" dialog. A failure
 * shows the exception text and leaves the screen open. A success shows the link-sent message and
 * closes the screen.
 */
package me.garsavio.family_doctor.login;

import me.garsavio.family_doctor.R;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class FindPasswordCallback implements OperationCallback
{
    final FindPasswordActivity activity;

    FindPasswordCallback(final FindPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void operationExecutedFailed(final Operation operation, final Exception ex) {
        this.activity.dismissDialog("submitting");
        // ex.toString() is called without a null check, so the failure path relies on a non-null
        // exception.
        this.activity.showToast(ex.toString());
    }

    @Override
    public final void operationExecutedSuccess(final Operation operation, final OperationResult operationResult) {
        this.activity.showToast(R.string.pass_link_sent);
        this.activity.dismissDialog("submitting");
        this.activity.finish();
    }
}
