/*
 * Completes a location-list request for AppointLocationManager. A reply that carries data is
 * written to the manager's cache file, and then the caller's listener, when there is one, is told
 * the request has finished.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import me.garsavio.model.datamanager.RemoteDataCallback;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class LocationListCallback implements OperationCallback {
    LocationListCallback(AppointLocationManager locationManager, RemoteDataCallback listener) {
        this.locationManager = locationManager;
        this.listener = listener;
    }

    @Override
    public final void operationExecutedFailed(Operation operation, Exception exception) {
    }

    @Override
    public final void operationExecutedSuccess(Operation operation, OperationResult result) {
        // A missing result or missing data goes to operationExecutedFailed, whose body is empty,
        // so nothing is saved.
        if (result == null || result.getData() == null) {
            operationExecutedFailed(operation, null);
        } else {
            locationManager.saveToFile((AppointLocationResult) result.getData());
        }
        // The listener is called after any save. It receives the whole OperationResult, which may
        // be null, rather than the unwrapped data.
        if (listener != null) {
            listener.onGetRemoteDataFinish(result, null);
        }
    }

    final AppointLocationManager locationManager;
    final RemoteDataCallback listener;
}
