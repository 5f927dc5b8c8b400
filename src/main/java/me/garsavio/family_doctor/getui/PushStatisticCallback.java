/*
 * Result handler for the push statistics report. A success with a missing result, missing data or
 * a non-OK ResultResponse is passed to operationExecutedFailed. That method is empty, like a real
 * failure, so the report's outcome never reaches the user or the receiver.
 */
package me.garsavio.family_doctor.getui;

import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class PushStatisticCallback implements OperationCallback {
    final GetuiPushReceiver receiver;

    PushStatisticCallback(GetuiPushReceiver paramGetuiPushReceiver) {
        this.receiver = paramGetuiPushReceiver;
    }

    @Override
    public final void operationExecutedFailed(Operation op, Exception hs) {
    }

    @Override
    public final void operationExecutedSuccess(Operation op, OperationResult result) {
        if ((result == null) || (result.getData() == null)
                || (!((ResultResponse) result.getData()).isSuccess())) {
            operationExecutedFailed(op, null);
        }
    }
}
