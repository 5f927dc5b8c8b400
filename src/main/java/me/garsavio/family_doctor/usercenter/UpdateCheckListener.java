/*
 * Handles the reply to a manual update check. It closes the progress dialog and refreshes the
 * fragment's version badge, then shows a dialog saying whether the fetched version is newer than
 * the installed one.
 */
package me.garsavio.family_doctor.usercenter;

import android.text.TextUtils;

import me.garsavio.G7Annotation.Dialog.ProgressDialogFragment;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.common.AppUpdateHelper;
import me.garsavio.family_doctor.common.LaunchRequestData;
import me.garsavio.model.app.VersionUtils;
import me.garsavio.model.datamanager.RemoteDataCallback;

final class UpdateCheckListener implements RemoteDataCallback {
    final UserCenterFragment fragment;
    final ProgressDialogFragment progressDialog;

    UpdateCheckListener(UserCenterFragment fragment,
            ProgressDialogFragment progressDialogFragment) {
        this.fragment = fragment;
        this.progressDialog = progressDialogFragment;
    }

    @Override
    public final void onGetRemoteDataFinish(Object data, Exception exception) {
        // A null reply means the check failed, so only the dialog is closed and a connection-error
        // toast is shown; the badge is left as it was.
        if (data == null) {
            this.progressDialog.dismiss();
            this.fragment.showToast(R.string.common_connect_error);
            return;
        }

        LaunchRequestData launchData = (LaunchRequestData) data;
        String localVersion = VersionUtils.getShortAppVersion();
        this.progressDialog.dismiss();
        this.fragment.updateNewVersion();
        // An empty remote version counts as no update; versions are compared part by part as
        // numbers.
        if (!TextUtils.isEmpty(launchData.version)
                && AppUpdateHelper.compareVersions(localVersion, launchData.version) < 0) {
            // Example: local 1.2.9 against remote 1.10.0 compares 2 with 10 in the second part,
            // which is below zero, so the dialog offers the download.
            this.fragment.showUpdateDialog(launchData.version, true);
        } else {
            this.fragment.showUpdateDialog(launchData.version, false);
        }
    }
}
