/*
 * Decides, after the health-record fetch for the doctor list, whether to hand ChatActivity to NV.o
 * or to show the fragment's record dialog under the tag record. The progress dialog is dismissed
 * first in every case.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import android.text.TextUtils;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.family_doctor.healtharchive.EhrResponse;
import me.garsavio.family_doctor.unlimit.ChatActivity;
import me.garsavio.model.datamanager.RemoteDataCallback;

final class RecordCheckCallback implements RemoteDataCallback {
    RecordCheckCallback(AppointDoctorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGetRemoteDataFinish(Object data, Exception exception) {
        fragment.dismissProgressDialog();
        // An exception shows its text and then still shows the record dialog.
        if (exception != null) {
            fragment.showToast(exception.toString());
            fragment.showDialog(fragment.mRecordDialog, "record");
            return;
        }

        EhrResponse response = (EhrResponse) data;
        boolean hasRecord = true;
        // A record counts only when the response, its user info and a non-empty name all exist. If
        // any of them is missing, the dialog is shown.
        if ((response == null) || (response.mUserInfo == null) || (TextUtils.isEmpty(response.mUserInfo.name))) {
            hasRecord = false;
        }
        if (!hasRecord) {
            fragment.showDialog(fragment.mRecordDialog, "record");
        } else {
            NV.o(fragment.getActivity(), ChatActivity.class);
        }
    }

    final AppointDoctorListFragment fragment;
}
