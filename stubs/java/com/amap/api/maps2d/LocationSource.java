package com.amap.api.maps2d;

import android.location.Location;

/**
 * Stand-in for AMap's map location source (stubs/, see README).
 */
public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
