/*
 * Runs when the city location progress dialog is cancelled, marking the attempt as cancelled and
 * stopping the lookup in the activity.
 */
package me.garsavio.family_doctor.selectdoctor;

import android.content.DialogInterface;

final class LocateCityCancelListener implements DialogInterface.OnCancelListener {
    final LocateCityActivity activity;

    LocateCityCancelListener(LocateCityActivity paramLocateCityActivity) {
        this.activity = paramLocateCityActivity;
    }

    @Override
    public final void onCancel(DialogInterface paramDialogInterface) {
        // The flag is raised before cancelLocate, the same order the timeout task uses.
        this.activity.mLocateCancel = true;
        this.activity.cancelLocate();
    }
}
