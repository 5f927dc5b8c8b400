/*
 * A callback used only for Weibo shares from GarsavioShareDialog. It closes the progress dialog
 * and then forwards the event to the weiboCallback registered by setWeiboShare.
 */
package me.garsavio.base.sns;

final class WeiboShareCallback implements me.garsavio.share.callback.ShareCallback {

    final GarsavioShareDialog shareDialog;

    WeiboShareCallback(GarsavioShareDialog chunyushareDialog) {
        shareDialog = chunyushareDialog;
    }

    @Override
    public final void onShareFailed(String error) {
        if (shareDialog.progressDialog != null) {
            shareDialog.progressDialog.dismiss();
        }
        // weiboCallback is read at the time the result arrives, not when the share starts, and it
        // is skipped when null.
        if (shareDialog.weiboCallback != null) {
            shareDialog.weiboCallback.onShareFailed(error);
        }
    }

    @Override
    public final void onShareReturn() {
        if (shareDialog.progressDialog != null) {
            shareDialog.progressDialog.dismiss();
        }
        if (shareDialog.weiboCallback != null) {
            shareDialog.weiboCallback.onShareReturn();
        }
    }

}
