/*
 * Opens the identity card entry dialog when the row is clicked.
 */
package me.garsavio.family_doctor.healtharchive;

import android.view.View;

final class IdentityCardClickListener implements View.OnClickListener {
    final HealthArchiveActivity activity;

    IdentityCardClickListener(HealthArchiveActivity healthArchiveActivity) {
        this.activity = healthArchiveActivity;
    }

    @Override
    public final void onClick(View view) {
        // The dialog opens only while mHasIdentityCard is false; once a card is set, clicks do
        // nothing.
        if (!this.activity.mHasIdentityCard) {
            SetIdentityCardDialog dialog = SetIdentityCardDialog.newInstance(this.activity);
            this.activity.showDialog(dialog, "mSetIdentityCardDialog");
        }
    }
}
