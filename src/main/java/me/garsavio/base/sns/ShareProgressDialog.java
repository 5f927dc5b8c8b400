/*
 * The progress dialog shown by GarsavioShareDialog. When paused, it dismisses the dialog's current
 * progress dialog, which clears the dialog when no callback does.
 */
package me.garsavio.base.sns;

import me.garsavio.G7Annotation.Dialog.ProgressDialogFragment;

final class ShareProgressDialog extends ProgressDialogFragment {

    final GarsavioShareDialog shareDialog;

    ShareProgressDialog(GarsavioShareDialog chunyushareDialog) {
        shareDialog = chunyushareDialog;
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (shareDialog.progressDialog != null) {
            shareDialog.progressDialog.dismiss();
        }
    }
}
