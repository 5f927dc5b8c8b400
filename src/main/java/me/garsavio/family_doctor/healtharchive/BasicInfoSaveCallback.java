/*
 * Handles the server reply to saving a basic-info edit. A missing reply goes to the failure path,
 * which shows a short toast. A reply whose SaveResult reports success clears the fragment's
 * pending BasicInfoModifyItem, and any other reply shows a different toast.
 */
package me.garsavio.family_doctor.healtharchive;

import android.widget.Toast;

import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class BasicInfoSaveCallback implements OperationCallback {
    final BasicInfoFragment fragment;
    
    BasicInfoSaveCallback(final BasicInfoFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public final void operationExecutedFailed(final Operation operation, final Exception ex) {
        Toast.makeText(this.fragment.getActivity(), "\u6570\u636e\u4fdd\u5b58\u51fa\u9519\uff01", Toast.LENGTH_SHORT).show();
    }
    
    @Override
    public final void operationExecutedSuccess(final Operation operation, final OperationResult operationResult) {
        // A null result or null payload is treated like a request failure, so the user sees the
        // same toast; the exception passed along is null.
        if (operationResult == null || operationResult.getData() == null) {
            this.operationExecutedFailed(operation, null);
            return;
        }
        // The payload is cast straight to SaveResult, so a payload of any other type throws
        // ClassCastException here.
        if (((SaveResult)operationResult.getData()).mIsSuccess) {
            // Clearing the pending edits makes hasItemChanged false until the user edits again.
            this.fragment.basicInfoModifyItem.reset();
            return;
        }
        Toast.makeText(this.fragment.getActivity(), "\u8fd4\u56de\u6570\u636e\u4e3aNull\uff01", Toast.LENGTH_SHORT).show();
    }
}
