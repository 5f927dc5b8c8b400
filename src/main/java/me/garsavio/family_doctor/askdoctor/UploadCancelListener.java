/*
 * Cancel listener that forwards the cancelled dialog to the fragment's mOnCancelListener when one
 * is set; otherwise the cancel is ignored here.
 */
package me.garsavio.family_doctor.askdoctor;

import android.content.DialogInterface;

final class UploadCancelListener implements DialogInterface.OnCancelListener {
    final UploadImageGridViewFragment fragment;

    UploadCancelListener(UploadImageGridViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        if (fragment.mOnCancelListener != null) {
            fragment.mOnCancelListener.onCancel(dialog);
        }
    }
}
