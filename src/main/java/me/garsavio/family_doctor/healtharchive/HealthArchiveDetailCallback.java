/*
 * Loads the health-record detail into HealthArchiveActivity. The EhrResponse is stored on the
 * activity and used by initBasicInfoView. Any failure, including an empty reply, shows a short
 * toast and closes the activity.
 */
package me.garsavio.family_doctor.healtharchive;

import android.widget.Toast;

import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class HealthArchiveDetailCallback implements OperationCallback {
    final HealthArchiveActivity activity;

    HealthArchiveDetailCallback(HealthArchiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void operationExecutedFailed(Operation operation, Exception exception) {
        // The toast uses the application context, which stays valid after finish on the next line.
        Toast.makeText(this.activity.getApplicationContext(), "获取数据失败!", Toast.LENGTH_SHORT).show();
        this.activity.finish();
    }

    @Override
    public final void operationExecutedSuccess(Operation operation, OperationResult result) {
        if (result == null || result.getData() == null) {
            operationExecutedFailed(operation, null);
            return;
        }
        EhrResponse healthPersonalDetail = (EhrResponse) result.getData();
        if (healthPersonalDetail == null) {
            operationExecutedFailed(operation, null);
            return;
        }
        // Stored before initBasicInfoView runs, so the view code and later activity code use the
        // same object.
        this.activity.mHealthPersonalDetail = healthPersonalDetail;
        this.activity.initBasicInfoView(this.activity.mHealthPersonalDetail);
    }
}
