/*
 * Dialog click handler that copies the activity's mToCopyText to the clipboard for any which value
 * except 1.
 */
package me.garsavio.family_doctor.askdoctor;

import android.content.Context;
import android.content.DialogInterface;
import android.text.ClipboardManager;

final class CopyTextDialogListener implements DialogInterface.OnClickListener {
    final ProblemDetailActivity361 activity;

    CopyTextDialogListener(ProblemDetailActivity361 problemDetailActivity361) {
        this.activity = problemDetailActivity361;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only which value 1 skips the copy; the android.text.ClipboardManager setText call stores
        // plain text.
        if (i != 1) {
            ((ClipboardManager) this.activity.getSystemService(Context.CLIPBOARD_SERVICE)).setText(this.activity.mToCopyText);
        }
    }
}
