/*
 * Receives the schedule reply for AppointTimeActivity.getRemoteData. A missing result or payload
 * goes to the inherited failure handling. Otherwise a non-null date list is passed to
 * renderTimeView, and the date label is then set from the adapter.
 */
package me.garsavio.family_doctor.appoint;

import android.content.Context;

import me.garsavio.model.network.Operation;
import me.garsavio.model.network.DefaultOperationCallback;
import me.garsavio.model.network.OperationResult;

final class TimeListCallback extends DefaultOperationCallback
{
    final AppointTimeActivity activity;
    TimeListCallback(AppointTimeActivity activity, Context context)
    {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void operationExecutedSuccess(Operation operation, OperationResult result)
    {
        if (result == null || result.getData() == null)
        {
            operationExecutedFailed(operation, null);
            return;
        }
        AppointTimeListResult personalDetail = (AppointTimeListResult)result.getData();
        if (personalDetail.dateTimeList != null)
            this.activity.renderTimeView(personalDetail.dateTimeList);
        // Runs even when the date list is null, and then reads the adapter an earlier reply built.
        this.activity.mDateTextView.setText(this.activity.mAdapter.getDateStr());
    }
}
