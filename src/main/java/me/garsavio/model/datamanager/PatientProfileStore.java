/*
 * Keeps the patient profiles as one shared instance; DataManager loads and saves them in the file
 * "PatientProfileStore" as a JSON array of each profile's toJSONObject. getRemoteData asks the
 * list API for profiles and passes the parsed data, or the failure, to the caller's callback. It
 * does not store that result, so a caller must call setPatientProfiles to update the local copy.
 */
package me.garsavio.model.datamanager;

import android.content.Context;

import java.util.ArrayList;

import me.garsavio.model.data.PatientProfile;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.network.operations.ListApiRequest;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The user's patient profiles, kept as a JSON array.
 */
public final class PatientProfileStore extends DataManager<ArrayList<PatientProfile>> {
    private static final PatientProfileStore sInstance = new PatientProfileStore();

    public static PatientProfileStore getInstance() {
        return sInstance;
    }

    /**
     * Sets the memory copy and writes the file; if the write fails, only the memory copy changes.
     */
    public void setPatientProfiles(ArrayList<PatientProfile> profiles) {
        setLocalData(profiles);
    }

    @Override
    protected String getDataFileName() {
        return "PatientProfileStore";
    }

    @Override
    public void getRemoteData(Context context, RemoteDataCallback callback) {
        getScheduler(context).sendOperation(new ListApiRequest("/api/patient_profiles/", PatientProfile.class,
                new ProfilesCallback(callback)));
    }

    @Override
    protected ArrayList<PatientProfile> localDataFromString(String text) {
        ArrayList<PatientProfile> profiles = new ArrayList<PatientProfile>();
        try {
            JSONArray array = new JSONArray(text);
            for (int i = 0; i < array.length(); i++) {
                profiles.add((PatientProfile) new PatientProfile().fromJSONObject(array.getJSONObject(i)));
            }
        } catch (JSONException e) {
            // One malformed element drops the whole list; null makes getLocalData return null and
            // read the file again on its next call.
            return null;
        }
        return profiles;
    }

    @Override
    protected String localDataToString(ArrayList<PatientProfile> data) {
        JSONArray array = new JSONArray();
        // data must not be null, since the for-each would throw.
        for (PatientProfile profile : data) {
            array.put(profile.toJSONObject());
        }
        return array.toString();
    }

    private static final class ProfilesCallback implements OperationCallback {
        private final RemoteDataCallback mCallback;

        ProfilesCallback(RemoteDataCallback callback) {
            mCallback = callback;
        }

        @Override
        public void operationExecutedSuccess(Operation operation, OperationResult result) {
            // getData is whatever ListApiRequest parsed, passed on unchecked as an Object.
            mCallback.onGetRemoteDataFinish(result.getData(), null);
        }

        @Override
        public void operationExecutedFailed(Operation operation, Exception exception) {
            mCallback.onGetRemoteDataFinish(null, exception);
        }
    }
}
