/*
 * Handles the update dialog's buttons: the left one only closes it, and the right one closes it
 * and starts downloading the update for the hosting activity.
 */
package me.garsavio.family_doctor.usercenter;

import android.view.View;

import me.garsavio.base.dialog.DialogClickListener;
import me.garsavio.base.dialog.FamilyDoctorCommonDialog;
import me.garsavio.family_doctor.common.AppUpdateHelper;

final class UpdateDialogListener implements DialogClickListener {
    final UserCenterFragment fragment;
    final FamilyDoctorCommonDialog dialog;

    UpdateDialogListener(UserCenterFragment fragment, FamilyDoctorCommonDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onLeftClick(View view) {
        this.dialog.dismiss();
    }

    @Override
    public final void onRightClick(View view) {
        // The right button is shown only when showUpdateDialog found a newer version, so this path
        // runs only then.
        this.dialog.dismiss();
        AppUpdateHelper.startDownloadUpdate(fragment.getActivity());
    }
}
