/*
 * Button handler for an exit confirmation dialog: a click with which equal to 1 finishes the
 * activity, and any other button value only dismisses the dialog fragment passed in.
 */
package me.garsavio.family_doctor.askdoctor;

import android.content.DialogInterface;

import me.garsavio.widget.dialog.AlertDialogFragment;

final class ExitDialogListener implements DialogInterface.OnClickListener {
    final MineProblemDetailActivity361 activity;
    final AlertDialogFragment dialogFragment;
    
    ExitDialogListener(MineProblemDetailActivity361 activity, AlertDialogFragment dialogFragment) {
        this.activity = activity;
        this.dialogFragment = dialogFragment;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which == 1) {
            this.activity.finish();
        } else {
            // The fragment given at construction is dismissed, not the DialogInterface, so the two
            // must refer to the same dialog.
            this.dialogFragment.dismiss();
        }
    }
}
