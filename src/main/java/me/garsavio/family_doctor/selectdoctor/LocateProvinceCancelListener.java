/*
 * Runs when the province location progress dialog is cancelled, marking the attempt as cancelled
 * and stopping the lookup in the activity.
 */
package me.garsavio.family_doctor.selectdoctor;

import android.content.DialogInterface;

final class LocateProvinceCancelListener implements DialogInterface.OnCancelListener {
    final LocateProvinceActivity activity;

    LocateProvinceCancelListener(LocateProvinceActivity paramLocateProvinceActivity) {
        this.activity = paramLocateProvinceActivity;
    }

    @Override
    public final void onCancel(DialogInterface paramDialogInterface) {
        // Set before cancelLocate, matching the order used by the province timeout task.
        this.activity.mLocateCancel = true;
        this.activity.cancelLocate();
    }
}
