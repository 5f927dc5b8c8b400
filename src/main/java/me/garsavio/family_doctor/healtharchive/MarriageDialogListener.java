/*
 * Applies the marital status chosen in a two-item dialog to the profile being edited and its
 * label, then rechecks the pregnancy fields.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.DialogInterface;

import me.garsavio.family_doctor.R;

final class MarriageDialogListener implements android.content.DialogInterface.OnClickListener {
    final HealthProfileActivity activity;

    MarriageDialogListener(HealthProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch(which){
        case 0:
            // Stores the resolved resource text itself rather than a code, so the saved value
            // follows the device language at the time of choosing.
            this.activity.mEditProfileInfo.married = this.activity.getString(R.string.comment_married);
            this.activity.mMarriageView.setText(R.string.comment_married);
            break;
        case 1:
            this.activity.mEditProfileInfo.married = this.activity.getString(R.string.comment_unmarried);
            this.activity.mMarriageView.setText(R.string.comment_unmarried);
            break;
        }
        // Runs even when which is neither 0 nor 1, with the status left as it was.
        this.activity.checkToShowPregnantInfo(true);
    }
}
