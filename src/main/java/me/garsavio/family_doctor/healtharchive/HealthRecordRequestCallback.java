/*
 * Extends the list fragment request callback so that a successful health record load also hides
 * the fragment's tab badge.
 */
package me.garsavio.family_doctor.healtharchive;

import me.garsavio.base.fragment.ListFragmentCallback;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationResult;

/**
 * Callback for health record request.
 * 
 */
final class HealthRecordRequestCallback extends ListFragmentCallback {
    final HealthRecordFragment fragment;
    /**
     * The needShowLoading flag is passed straight to the base callback.
     */
    HealthRecordRequestCallback(HealthRecordFragment fragment, boolean needShowLoading) {
        super(fragment, needShowLoading);
        this.fragment = fragment;
    }

    /**
     * Hides the tab badge once the request succeeds.
     */
    @Override
    public final void operationExecutedSuccess(Operation operation, OperationResult result) {
        // The base success handling runs first, and the badge is hidden after it.
        super.operationExecutedSuccess(operation, result);
        fragment.showTabBadge(false);
    }
}
