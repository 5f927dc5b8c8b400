/*
 * Button handler for the record dialog. Both buttons dismiss it, and the right button also opens
 * the health profile screen.
 */
package me.garsavio.family_doctor.usercenter;

import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.dialog.DialogClickListener;
import me.garsavio.family_doctor.healtharchive.HealthProfileActivity;

final class RecordDialogListener implements DialogClickListener {
    final UserAccountActivity activity;

    RecordDialogListener(UserAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLeftClick(View v) {
        // The dialog field may be null, so the dismissal is guarded. The right button navigates
        // even when the field is null.
        if (activity.mRecordDialog != null) {
            activity.mRecordDialog.dismiss();
        }
    }

    @Override
    public final void onRightClick(View v) {
        if (activity.mRecordDialog != null) {
            activity.mRecordDialog.dismiss();
        }
        NV.o(activity, HealthProfileActivity.class);
    }
}
