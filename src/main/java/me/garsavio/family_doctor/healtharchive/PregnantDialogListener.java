/*
 * Applies the pregnancy answer from a two-item dialog to the profile being edited and its label,
 * and shows or hides the preproduction date row to match.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.DialogInterface;
import android.view.View;

import me.garsavio.family_doctor.R;

final class PregnantDialogListener implements android.content.DialogInterface.OnClickListener {

    final HealthProfileActivity activity;

    PregnantDialogListener(HealthProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        switch(which){
        case 0:
            // Yes stores "1", reveals the date row and scrolls down so the newly shown row comes
            // into view.
            this.activity.mEditProfileInfo.pregnant = "1";
            this.activity.mPregnantView.setText(R.string.yes);
            this.activity.mPreproductionPeriodLayout.setVisibility(View.VISIBLE);
            this.activity.scrollToBottom();
            break;
        case 1:
            // No stores "0"; any other value leaves the flag, label and row as they were.
            this.activity.mEditProfileInfo.pregnant = "0";
            this.activity.mPregnantView.setText(R.string.no);
            // GONE rather than INVISIBLE, so the hidden row takes up no space.
            this.activity.mPreproductionPeriodLayout.setVisibility(View.GONE);
            break;
        }
    }
}
