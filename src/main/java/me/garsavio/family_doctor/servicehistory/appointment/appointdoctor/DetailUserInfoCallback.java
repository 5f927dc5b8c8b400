/*
 * Finishes the user-info load started from the doctor detail screen. The progress dialog is
 * dismissed first in every case. Then an exception shows its text, non-null data calls
 * gotoAppointTimeActivity, and null data shows a load-error toast.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import me.garsavio.family_doctor.R;
import me.garsavio.model.datamanager.RemoteDataCallback;

final class DetailUserInfoCallback implements RemoteDataCallback {
    DetailUserInfoCallback(AppointDoctorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGetRemoteDataFinish(Object data, Exception exception) {
        activity.dismissProgressDialog();
        if (exception != null) {
            activity.showToast(exception.toString());
        } else if (data != null) {
            activity.gotoAppointTimeActivity();
        } else {
            activity.showToast(R.string.user_info_load_error);
        }
    }

    final AppointDoctorDetailActivity activity;
}
