/*
 * Connects the network operation for the personal record to the data manager's remote-data
 * callback: a successful payload is cached in the manager before the caller is told, and a failure
 * passes the exception on with no data.
 */
package me.garsavio.family_doctor.healtharchive;

import me.garsavio.model.datamanager.RemoteDataCallback;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class PersonalRecordCallback implements OperationCallback {
    final HealthPersonalManager manager;
    final RemoteDataCallback callback;

    PersonalRecordCallback(HealthPersonalManager manager, RemoteDataCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void operationExecutedFailed(final Operation operation, final Exception exception) {
        // With no callback a failure goes unreported.
        if (this.callback != null) {
            this.callback.onGetRemoteDataFinish(null, exception);
        }
    }

    @Override
    public final void operationExecutedSuccess(final Operation operation, final OperationResult ret) {
        EhrResponse ehrRes;
        // If the result or its data is null, nothing is cached and the callback gets null data.
        if (ret != null && ret.getData() != null) {
            ehrRes = (EhrResponse) ret.getData();
            // Caching comes first, so by the time the callback runs the new record is already the
            // manager's local data.
            this.manager.setLocalData(ehrRes);

            // Without a callback the record is still cached, just nobody is notified.
            if (this.callback != null) {
                this.callback.onGetRemoteDataFinish(ret.getData(), null);
                return;
            }
        } else if (this.callback != null) {
            this.callback.onGetRemoteDataFinish(null, null);
        }
    }
}
