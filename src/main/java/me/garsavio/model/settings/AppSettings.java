/*
 * Stores the newest app version the server announced, with its notes, in a preferences file opened
 * in mode 0 (private). One process-wide instance holds the application context, so it does not
 * keep any screen alive.
 */
package me.garsavio.model.settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide settings kept in their own preferences: the newest app version the server announced,
 * with what it brings.
 */
public final class AppSettings {
    private static final String PREF_NAME = "app_settings";
    private static final String NEW_VERSION_KEY = "new_version";
    private static final String NEW_UPDATEDS_KEY = "new_updateds";

    private static AppSettings sInstance;

    private final SharedPreferences mPreferences;

    private AppSettings(Context context) {
        mPreferences = context.getSharedPreferences(PREF_NAME, 0);
    }

    /**
     * Synchronized so two first callers on different threads can't build two instances. Once the
     * instance exists, the context argument is ignored.
     */
    public static synchronized AppSettings getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AppSettings(context.getApplicationContext());
        }
        return sInstance;
    }

    public void setNewVersion(String version, String updateds) {
        // Both keys go into one editor and one commit, so they are written together, and the call
        // blocks until the write finishes.
        mPreferences.edit().putString(NEW_VERSION_KEY, version).putString(NEW_UPDATEDS_KEY, updateds).commit();
    }
}
