/*
 * Closes the identity-card dialog on click without reading any input.
 */
package me.garsavio.family_doctor.healtharchive;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    final SetIdentityCardDialog dialog;
    DismissClickListener(SetIdentityCardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Closing the dialog skips the identity callback entirely.
        dialog.dismiss();
    }
}
