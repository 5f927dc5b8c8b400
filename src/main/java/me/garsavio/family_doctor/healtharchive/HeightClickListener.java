/*
 * Opens a number picker for height in centimetres, seeded with the current height, but only once
 * the personal detail is loaded.
 */
package me.garsavio.family_doctor.healtharchive;

import android.view.View;

import me.garsavio.family_doctor.R;

final class HeightClickListener implements View.OnClickListener {
    final HealthArchiveActivity activity;

    HeightClickListener(HealthArchiveActivity healthArchiveActivity) {
        this.activity = healthArchiveActivity;
    }

    @Override
    public final void onClick(View view) {
        // Without user info there is no value to seed, so the click is ignored.
        if (this.activity.mHealthPersonalDetail == null || this.activity.mHealthPersonalDetail.mUserInfo == null) {
            return;
        }
        // Limits and start are three-digit strings; the height is cut to an int and zero-padded,
        // so 72.9 becomes "072".
        NumberPickerDialog dialog = new HeightPickerDialog(this, this.activity, "299", "000", String.format("%03d", new Object[]{Integer.valueOf((int) this.activity.mHealthPersonalDetail.mUserInfo.height)}));
        dialog.setTitle(this.activity.getString(R.string.height) + "(cm)");
        dialog.show();
    }
}
