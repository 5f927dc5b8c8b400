/*
 * Closes HealthConditionActivity only when the dialog item at index 0 is picked; any other value,
 * including the button constants -1 and -2, leaves it open.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.DialogInterface;

final class FinishDialogListener implements DialogInterface.OnClickListener {
    final HealthConditionActivity activity;

    FinishDialogListener(HealthConditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (i == 0) {
            this.activity.finish();
        }
    }
}
