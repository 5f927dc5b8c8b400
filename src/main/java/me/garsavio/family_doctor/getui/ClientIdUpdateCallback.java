/*
 * Completes the client-id upload sent by GetuiPushReceiver.updateClientid. An OK ResultResponse
 * saves the client id to preferences and then calls the listener's onSuccess. A transport failure
 * or a non-OK reply calls onFailed. The listener may be null, as when onReceive binds a new id;
 * then only the saved id changes.
 */
package me.garsavio.family_doctor.getui;

import android.content.Context;

import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class ClientIdUpdateCallback implements OperationCallback {
    final ClientIdListener listener;
    final Context context;
    final String clientId;

    ClientIdUpdateCallback(ClientIdListener listener, Context context, String clientId) {
        this.listener = listener;
        this.context = context;
        this.clientId = clientId;
    }

    @Override
    public final void operationExecutedFailed(Operation op, Exception paramException) {

        if (this.listener != null)
            this.listener.onFailed();
    }

    @Override
    public final void operationExecutedSuccess(Operation op, OperationResult result) {
        if (((ResultResponse) result.getData()).isSuccess()) {
            // The id is saved only after an OK reply, so after a failed upload ifNeedToBind still
            // returns true and the next client-id broadcast retries.
            GetuiPushReceiver.setPreferenceClientID(this.context, this.clientId);

            if (this.listener != null)
                this.listener.onSuccess();
        }
        else
        {
            operationExecutedFailed(op, null);
        }
    }
}
