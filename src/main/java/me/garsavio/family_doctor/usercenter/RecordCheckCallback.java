/*
 * Finishes the health-record check behind the email action. It closes the progress dialog, then
 * opens the email dialog only when the returned record has a non-empty user name. In every other
 * case it shows the "record" dialog.
 */
package me.garsavio.family_doctor.usercenter;

import android.text.TextUtils;

import me.garsavio.family_doctor.healtharchive.EhrResponse;
import me.garsavio.model.datamanager.RemoteDataCallback;

final class RecordCheckCallback implements RemoteDataCallback {
    final UserAccountActivity activity;

    RecordCheckCallback(UserAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGetRemoteDataFinish(Object result, Exception exc) {
        activity.dismissProgressDialog();
        // On an error its text is shown as a toast, and the record dialog is still offered.
        if (exc != null) {
            activity.showToast(exc.toString());
            activity.showDialog(activity.mRecordDialog, "record");
            return;
        }
        boolean isSuccess = false;
        EhrResponse ehrResponse = (EhrResponse) result;
        // A null response, null user info or empty name all count as having no record.
        if (!(ehrResponse == null || ehrResponse.mUserInfo == null || TextUtils.isEmpty(ehrResponse.mUserInfo.name))) {
            isSuccess = true;
        }
        if (isSuccess) {
            activity.showEmailDialog();
        } else {
            activity.showDialog(activity.mRecordDialog, "record");
        }
    }
}
