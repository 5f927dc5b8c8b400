/*
 * Bridges a network operation to a RemoteDataCallback for the VIP info manager, caching a
 * successful reply before passing it on.
 */
package me.garsavio.family_doctor.usercenter;

import me.garsavio.model.datamanager.RemoteDataCallback;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class VipInfoRemoteCallback implements OperationCallback {
    final UserVipInfoManager manager;
    final RemoteDataCallback listener;

    VipInfoRemoteCallback(UserVipInfoManager manager, RemoteDataCallback listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public final void operationExecutedFailed(Operation operation, Exception exception) {
        // Failures hand null data and the exception to the listener, when one was given.
        if (this.listener != null) {
            this.listener.onGetRemoteDataFinish(null, exception);
        }
    }

    @Override
    public final void operationExecutedSuccess(Operation operation, OperationResult result) {
        if (result != null && result.getData() != null) {
            // Cached first, so a listener that redraws from the cache, such as VipDataLoadListener
            // through updateView, sees the new values.
            this.manager.setLocalData((UserVipInfo) result.getData());
            if (this.listener != null) {
                this.listener.onGetRemoteDataFinish(result.getData(), null);
            }
        }
    }
}
