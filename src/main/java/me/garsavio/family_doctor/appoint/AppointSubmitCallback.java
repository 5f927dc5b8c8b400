/*
 * Handles the reply to a booking request sent from AppointTimeActivity.onConfirm. A missing result
 * or payload goes to the inherited failure handling. A successful booking hands control to the
 * activity's success flow. A refused one toasts the server's message and refetches the time list
 * without blocking, which rebuilds the adapter.
 */
package me.garsavio.family_doctor.appoint;

import android.content.Context;

import me.garsavio.model.network.Operation;
import me.garsavio.model.network.DefaultOperationCallback;
import me.garsavio.model.network.OperationResult;

final class AppointSubmitCallback extends DefaultOperationCallback
{
    final AppointTimeActivity activity;
    AppointSubmitCallback(AppointTimeActivity activity, Context context)
    {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void operationExecutedSuccess(Operation operation, OperationResult result)
    {
        if (result == null || result.getData() == null)
            operationExecutedFailed(operation, null);
        else
        {
            AppointResult appointResult = (AppointResult)result.getData();
            if (appointResult.success)
                this.activity.onAppointSuccess();
            else
            {
                // Show the server's reason and reload the available times
                this.activity.showToast(appointResult.errMsg);
                this.activity.getRemoteData(false);
            }
        }
    }
}
