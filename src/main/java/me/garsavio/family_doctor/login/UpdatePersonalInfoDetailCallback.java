/*
 * Receives the result of the personal-record fetch. On success it stores the EhrResponse in the
 * activity and refreshes its views; on failure it shows the exception text.
 */
package me.garsavio.family_doctor.login;

import me.garsavio.family_doctor.healtharchive.EhrResponse;
import me.garsavio.model.datamanager.RemoteDataCallback;

final class UpdatePersonalInfoDetailCallback implements RemoteDataCallback {
    final UpdatePersonalInfoActivity activity;

    UpdatePersonalInfoDetailCallback(UpdatePersonalInfoActivity owner) {
        super();
        this.activity = owner;
    }

    @Override
    public final void onGetRemoteDataFinish(Object data, Exception exception) {
        if (exception == null) {
            activity.mPersonalDetail = (EhrResponse) data;
            activity.updateView();
        }
        else {
            // mPersonalDetail is left as it was, so if it is still null, the next submit fetches
            // again.
            activity.showToast(exception.toString());
        }
    }
}
