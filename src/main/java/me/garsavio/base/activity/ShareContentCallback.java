/*
 * Stores share content fetched from the server on the web view activity, replacing earlier
 * content. A failure, including a null result or null data, leaves the current content as it was.
 */
package me.garsavio.base.activity;

import me.garsavio.base.share.ShareContent;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class ShareContentCallback implements OperationCallback {
    final CommonWebViewActivity40 activity;
    ShareContentCallback(final CommonWebViewActivity40 commonWebViewActivity40) {
        activity = commonWebViewActivity40;
    }

    @Override
    public final void operationExecutedFailed(final Operation operation, final Exception e) {
    }

    @Override
    public final void operationExecutedSuccess(final Operation operation, final OperationResult result) {
        if (result == null || result.getData() == null) {
            // The failure handler here is empty, so a missing result just returns.
            operationExecutedFailed(operation, null);
            return;
        }
        // The cast expects the operation to produce a ShareContent, as WapShareInfoOperation does.
        activity.mShareContent = (ShareContent) result.getData();
    }
}
