/*
 * The progress dialog shown by SNSDialogFragment.share. When it is paused, it dismisses the
 * fragment's current progress dialog, so it does not stay on screen.
 */
package me.garsavio.base.sns;

import me.garsavio.G7Annotation.Dialog.ProgressDialogFragment;

final class SNSProgressDialog extends ProgressDialogFragment {

    final SNSDialogFragment fragment;

    SNSProgressDialog(SNSDialogFragment snsdialogfragment) {
        fragment = snsdialogfragment;
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
    }
}
