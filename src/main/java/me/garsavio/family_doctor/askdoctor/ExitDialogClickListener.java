/*
 * Dialog click listener for StartAskActivity that finishes the activity only for choice 0. Any
 * other choice does nothing here.
 */
package me.garsavio.family_doctor.askdoctor;

import android.content.DialogInterface;

final class ExitDialogClickListener implements DialogInterface.OnClickListener {
    final StartAskActivity activity;

    ExitDialogClickListener(StartAskActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            activity.finish();
        }
    }
}
