package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AMap's location manager (stubs/, see README). It reports the location that the
 * test or run set with setLocation, once per request, on the main thread; with none set it
 * reports nothing, as a device that can't locate itself.
 */
public class LocationManagerProxy {
    private static AMapLocation sLocation;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private LocationManagerProxy() {
    }

    /** The location that later requests report, or null for none. */
    public static void setLocation(AMapLocation location) {
        sLocation = location;
    }

    public static LocationManagerProxy getInstance(Context context) {
        return new LocationManagerProxy();
    }

    public void requestLocationData(String provider, long minTime, float minDistance,
            final AMapLocationListener listener) {
        final AMapLocation location = sLocation;
        if (location != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onLocationChanged(location);
                }
            });
        }
    }

    public void setGpsEnable(boolean enable) {
    }

    public void removeUpdates(AMapLocationListener listener) {
        mHandler.removeCallbacksAndMessages(null);
    }

    public void destroy() {
        mHandler.removeCallbacksAndMessages(null);
    }
}
