/*
 * Reports the result of the activation-code request on the registration screen as a toast. A
 * failure shows the fixed network-error message and a success shows the code-fetched message.
 * Neither the operation nor its result data is read.
 */
package me.garsavio.family_doctor.login;

import me.garsavio.family_doctor.R;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class ActivateCodeCallback implements OperationCallback
{
    final RegisterActivity activity;

    ActivateCodeCallback(final RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void operationExecutedFailed(final Operation operation, final Exception ex) {
        this.activity.showToast(R.string.default_network_error);
    }

    @Override
    public final void operationExecutedSuccess(final Operation operation, final OperationResult operationResult) {
        this.activity.showToast(R.string.bindphone_fetch_activate_code_succ);
    }
}
