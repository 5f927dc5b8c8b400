/*
 * Opens a number picker for weight in kilograms, seeded with the current weight, but only once the
 * personal detail is loaded.
 */
package me.garsavio.family_doctor.healtharchive;

import android.view.View;

import me.garsavio.family_doctor.R;

final class WeightClickListener implements View.OnClickListener {
    final HealthArchiveActivity activity;

    WeightClickListener(HealthArchiveActivity healthArchiveActivity) {
        this.activity = healthArchiveActivity;
    }

    @Override
    public final void onClick(View view) {
        // Without user info there is no value to seed, so the click is ignored.
        if (this.activity.mHealthPersonalDetail == null || this.activity.mHealthPersonalDetail.mUserInfo == null) {
            return;
        }
        // Limits and start are three-digit strings; the weight is cut to an int and zero-padded,
        // so 64.5 becomes "064".
        NumberPickerDialog dialog = new WeightPickerDialog(this, this.activity, "299", "000", String.format("%03d", new Object[]{Integer.valueOf((int) this.activity.mHealthPersonalDetail.mUserInfo.weight)}));
        dialog.setTitle(this.activity.getString(R.string.weight) + "(kg)");
        dialog.show();
    }
}
