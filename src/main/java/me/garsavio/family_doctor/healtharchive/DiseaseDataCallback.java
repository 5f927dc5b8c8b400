/*
 * Receives the remote disease and checking list for HealthConditionActivity: an exception is shown
 * as a toast of its text, otherwise the result is cast to DiseaseAndCheckingList and stored in
 * mDiseaseAndCheckingItem.
 */
package me.garsavio.family_doctor.healtharchive;

import me.garsavio.model.datamanager.RemoteDataCallback;

final class DiseaseDataCallback implements RemoteDataCallback {
    final HealthConditionActivity activity;

    DiseaseDataCallback(HealthConditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGetRemoteDataFinish(Object obj, Exception exc) {
        if (exc != null) {
            this.activity.showToast(exc.toString());
        } else {
            this.activity.mDiseaseAndCheckingItem = (DiseaseAndCheckingList) obj;
        }
    }
}
