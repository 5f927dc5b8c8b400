/*
 * Receives the service info for buying an extra health record. On success it stores the
 * ServiceItem in the activity, refreshes the view and makes the content visible. On failure it
 * lets the inherited handling run and then closes the activity half a second later.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import me.garsavio.family_doctor.healtharchive.info.ServiceItem;
import me.garsavio.model.network.DefaultOperationCallback;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationResult;

final class BuyAddEhrCallback extends DefaultOperationCallback {
    final BuyAddEhrActivity activity;

    BuyAddEhrCallback(BuyAddEhrActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void operationExecutedFailed(Operation operation, Exception exception) {
        // The inherited failure handling runs first. The close is then posted with a 500 ms delay
        // through a Handler bound to the current thread's looper.
        super.operationExecutedFailed(operation, exception);
        new Handler().postDelayed(new FinishActivityRunnable(this), 500);
    }

    @Override
    public final void operationExecutedSuccess(Operation operation, OperationResult result) {
        // An empty reply is treated as a failure, so the activity closes instead of showing empty
        // content.
        if (result == null || result.getData() == null) {
            operationExecutedFailed(operation, null);
            return;
        }
        this.activity.mBuyAddEhrInfo = (ServiceItem) result.getData();
        this.activity.updateView();
        // The content is made visible only after updateView has filled it from mBuyAddEhrInfo.
        this.activity.mContentView.setVisibility(View.VISIBLE);
    }
}
