/*
 * Reports the email bind result to the user. On success it closes the dialog, tells the dialog's
 * listener which email was bound and shows a confirmation; otherwise it toasts an error.
 */
package me.garsavio.family_doctor.usercenter;

import android.widget.Toast;

import me.garsavio.family_doctor.R;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class BindEmailResultCallback implements OperationCallback {
    final BindEmailDialog dialog;
    final String email;

    BindEmailResultCallback(BindEmailDialog bindEmailDialog, String str) {
        this.dialog = bindEmailDialog;
        this.email = str;
    }

    @Override
    public final void operationExecutedFailed(Operation operation, Exception exception) {
        // The exception is not shown; every failure gets the same fixed message.
        Toast.makeText(this.dialog.getActivity(), this.dialog.getString(R.string.bind_email_failed), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void operationExecutedSuccess(Operation operation, OperationResult result) {
        // A reply with no parsed data is handled as a failure with no exception.
        if (result == null || result.getData() == null) {
            operationExecutedFailed(operation, null);
            return;
        }
        BindEmailResponse response = (BindEmailResponse) result.getData();
        if (response.isSuccess) {
            this.dialog.dismiss();
            if (this.dialog.mOnBindEmailListener != null) {
                this.dialog.mOnBindEmailListener.onSuccess(this.email);
            }
            Toast.makeText(this.dialog.getActivity(), this.dialog.getString(R.string.bindphone_bind_succ), Toast.LENGTH_LONG).show();
            return;
        }
        // The server rejected the bind; its own message is shown as given.
        Toast.makeText(this.dialog.getActivity(), response.errorMsg, Toast.LENGTH_LONG).show();
    }
}
