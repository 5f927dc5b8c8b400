/*
 * A share callback for GarsavioShareDialog. On failure or return it dismisses the dialog's current
 * progress dialog, if one exists, and it ignores the error text.
 */
package me.garsavio.base.sns;

final class DismissProgressCallback implements me.garsavio.share.callback.ShareCallback {

    final GarsavioShareDialog shareDialog;

    DismissProgressCallback(GarsavioShareDialog chunyushareDialog) {
        shareDialog = chunyushareDialog;
    }

    @Override
    public final void onShareFailed(String error) {
        if (shareDialog.progressDialog != null) {
            shareDialog.progressDialog.dismiss();
        }
    }

    @Override
    public final void onShareReturn() {
        if (shareDialog.progressDialog != null) {
            shareDialog.progressDialog.dismiss();
        }
    }

}
