/*
 * Caches the clinic location list for one city. getRemoteData requests the list with the city in
 * the query, and LocationListCallback writes successful replies to the cache file. The local copy
 * is written with the model's toString and read back with fromJSONString.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import android.content.Context;

import me.garsavio.model.datamanager.DataManager;
import me.garsavio.model.datamanager.RemoteDataCallback;
import me.garsavio.model.network.operations.ApiRequest;

public final class AppointLocationManager extends DataManager<AppointLocationResult> {
    private String mCity;

    public AppointLocationManager(String city) {
        this.mCity = city;
    }

    @Override
    protected final String getDataFileName() {
        // The city name is part of the file name, so each city gets its own cache file.
        return "AppointLocationManager_" + mCity;
    }

    @Override
    public final void getRemoteData(Context context, RemoteDataCallback listener) {
        // The reply is parsed into AppointLocationResult and handed to a LocationListCallback
        // together with the caller's listener.
        getScheduler(context).sendOperation(new ApiRequest("/personal_doctor/appointment_history/clinic_doctor/location_list/?city=" + mCity,
                AppointLocationResult.class, new LocationListCallback(this, listener)));
    }

    @Override
    protected final AppointLocationResult localDataFromString(String saved) {
        return (AppointLocationResult) new AppointLocationResult().fromJSONString(saved);
    }

    @Override
    protected final String localDataToString(AppointLocationResult data) {
        return data.toString();
    }
}
