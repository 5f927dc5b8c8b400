/*
 * A process-wide singleton around the application context. The ids come from the app's
 * preferences, the system settings or the wlan0 interface. The install time comes from the package
 * manager, and the connection from ConnectivityManager. The screen height, width and density are
 * only values that callers store; they read 0 until set.
 */
package me.garsavio.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.UUID;

/**
 * What the app reports about the device: ids, install time, connection and screen size.
 */
public final class DeviceInfo {
    /**
     * Created on first use inside the synchronized getInstance, so concurrent first calls still
     * build only one instance.
     */
    private static DeviceInfo sInstance;

    private final Context mContext;
    private int mScreenHeight;
    private int mScreenWidth;
    private float mScreenDensity;

    private DeviceInfo(Context context) {
        mContext = context;
    }

    public static synchronized DeviceInfo getInstance(Context context) {
        if (sInstance == null) {
            // Keeping the application context rather than the caller's means the singleton never
            // holds on to an activity.
            sInstance = new DeviceInfo(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * A random id made on first use and kept in the preferences.
     */
    public String getDeviceId() {
        SharedPreferences prefs = mContext.getSharedPreferences("device_info", Context.MODE_PRIVATE);
        // On the first call nothing is stored, so a UUID is made and saved. Later calls read the
        // same string until the app's data is cleared.
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }

    public String getSecureId() {
        String id = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null from the settings becomes "", so callers never get null.
        return id == null ? "" : id;
    }

    /**
     * The wlan0 hardware address as aa:bb:..., or "" when there is none.
     */
    public String getMacAddress() {
        try {
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            // No wlan0 interface and no readable address both give "".
            byte[] address = wlan == null ? null : wlan.getHardwareAddress();
            if (address == null) {
                return "";
            }
            StringBuilder mac = new StringBuilder();
            for (byte b : address) {
                // Puts a colon before every byte but the first. %02x prints a negative byte as
                // unsigned, so -1 becomes "ff".
                mac.append(mac.length() > 0 ? ":" : "").append(String.format("%02x", b));
            }
            return mac.toString();
        } catch (SocketException e) {
            return "";
        }
    }

    /**
     * The first install time in milliseconds, as text.
     */
    public String getInstallTime() {
        try {
            // firstInstallTime is in epoch milliseconds and is returned as decimal text.
            return String.valueOf(mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).firstInstallTime);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The active network's type name ("WIFI", "MOBILE"), or "" when offline.
     */
    public String getConnectionType() {
        NetworkInfo info = ((ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info == null ? "" : info.getTypeName();
    }

    /**
     * Height comes first among the arguments; the values are stored as given, with no check.
     */
    public void setScreenResolution(int height, int width) {
        mScreenHeight = height;
        mScreenWidth = width;
    }

    public void setScreenDensity(float density) {
        mScreenDensity = density;
    }

    public int getScreenHeight() {
        return mScreenHeight;
    }
}
