/*
 * Closes the activity only when the dialog reports the first item (which == 0); any other choice
 * leaves the screen open.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.DialogInterface;

final class FinishDialogListener2 implements android.content.DialogInterface.OnClickListener {

    final HealthProfileActivity activity;

    FinishDialogListener2(HealthProfileActivity activity) {
        this.activity = activity;
    }

	@Override
    public final void onClick(DialogInterface dialog, int which) {

		if (which == 0){
			this.activity.finish();
		}
	}
}
