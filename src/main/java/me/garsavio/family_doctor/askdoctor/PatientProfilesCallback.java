/*
 * Remote-data callback that caches the downloaded patient profile list and then tells the activity
 * to show it. On any error or a null response nothing is stored and the activity is not called.
 */
package me.garsavio.family_doctor.askdoctor;

import java.util.ArrayList;

import me.garsavio.model.datamanager.PatientProfileStore;
import me.garsavio.model.datamanager.RemoteDataCallback;

final class PatientProfilesCallback implements RemoteDataCallback {
    final MineProblemDetailActivity361 activity;
    
    PatientProfilesCallback(MineProblemDetailActivity361 activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onGetRemoteDataFinish(Object response, Exception error) {
        if (error == null && response != null) {
            // The response is assumed to be an ArrayList; any other type would throw
            // ClassCastException here.
            ArrayList profiles = (ArrayList) response;
            PatientProfileStore.getInstance().setPatientProfiles(profiles);
            // This is called only after the singleton store is filled, so the activity reads the
            // new profiles.
            this.activity.setPatientProfile();
        }
    }
}
