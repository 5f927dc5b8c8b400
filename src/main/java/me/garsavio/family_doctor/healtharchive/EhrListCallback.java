/*
 * Adapts the health-record list reply for the shared list-fragment callback. It unwraps the
 * EhrList and passes on only its ehrItems, and an empty reply goes to the failure path instead.
 */
package me.garsavio.family_doctor.healtharchive;

import me.garsavio.base.fragment.ListFragmentCallback;
import me.garsavio.family_doctor.healtharchive.info.EhrList;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationResult;

final class EhrListCallback extends ListFragmentCallback {
    final EhrListFragment fragment;

    EhrListCallback(EhrListFragment fragment) {
        super(fragment, false);
        this.fragment = fragment;
    }

    @Override
    public final void operationExecutedSuccess(Operation operation, OperationResult result) {
        if (result == null || result.getData() == null) {
            operationExecutedFailed(operation, null);
            return;
        }
        // A new OperationResult carries just the items, so the parent class receives a list rather
        // than the EhrList wrapper.
        super.operationExecutedSuccess(operation, new OperationResult(((EhrList) result.getData()).ehrItems));
    }
}
