/*
 * Wraps a caller's share callback for SNSDialogFragment, closing the fragment's progress dialog
 * first and then passing the same event on.
 */
package me.garsavio.base.sns;

final class SNSShareCallback implements me.garsavio.share.callback.ShareCallback {

    final SNSDialogFragment fragment;
    final me.garsavio.share.callback.ShareCallback callback;

    SNSShareCallback(SNSDialogFragment snsdialogfragment, me.garsavio.share.callback.ShareCallback shareCallback) {
        fragment = snsdialogfragment;
        callback = shareCallback;
    }

    @Override
    public final void onShareFailed(String error) {
        if (fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        // The caller's callback is optional, so with none set only the dismiss happens.
        if (callback != null) {
            callback.onShareFailed(error);
        }

    }

    @Override
    public final void onShareReturn() {
        if (fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        if (callback != null) {
            callback.onShareReturn();
        }

    }

}
