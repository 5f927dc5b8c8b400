/*
 * After the location data has been fetched, rebuilds the filter fragment's location popup from
 * getLocationContentView. It registers the popup with setPopupWindow and attaches the fragment's
 * dismiss listener. All of this happens only when a popup already exists.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import android.widget.PopupWindow;

import me.garsavio.model.datamanager.RemoteDataCallback;

final class LocationWindowCallback implements RemoteDataCallback {
    LocationWindowCallback(AppointDoctorFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGetRemoteDataFinish(Object data, Exception exception) {
        if (fragment.mLocationWindow != null) {
            // The two -1 sizes are MATCH_PARENT for width and height, and true makes the window
            // focusable.
            fragment.mLocationWindow = new PopupWindow(fragment.getLocationContentView(), -1, -1, true);
            fragment.setPopupWindow(fragment.mLocationWindow);
            PopupWindow window = fragment.mLocationWindow;
            window.setOnDismissListener(fragment.mLocationDismissListener);
        }
    }

    final AppointDoctorFilterFragment fragment;
}
