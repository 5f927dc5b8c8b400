/*
 * Relays the result of the choice-list request. On success it stores the data in the manager's
 * local cache and then hands it to the listener, if one was given. On failure it passes the
 * exception to the listener with null data.
 */
package me.garsavio.family_doctor.healtharchive;

import me.garsavio.model.datamanager.RemoteDataCallback;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class DiseaseManagerCallback implements OperationCallback
{
    final RemoteDataCallback listener;
    final DiseaseAndCheckingItemManager manager;
    
    DiseaseManagerCallback(final DiseaseAndCheckingItemManager manager, final RemoteDataCallback listener) {
        this.manager = manager;
        this.listener = listener;
    }
    
    @Override
    public final void operationExecutedFailed(final Operation operation, final Exception ex) {
        if (this.listener != null) {
            this.listener.onGetRemoteDataFinish(null, ex);
        }
    }
    
    @Override
    public final void operationExecutedSuccess(final Operation operation, final OperationResult operationResult) {
        if (operationResult == null || operationResult.getData() == null) {
            // An empty reply neither updates the cache nor calls the listener.
            return;
        }
        // The cache update comes before the listener call.
        this.manager.setLocalData((DiseaseAndCheckingList)operationResult.getData());
        if (this.listener != null) {
            this.listener.onGetRemoteDataFinish(operationResult.getData(), null);
        }
    }
}
