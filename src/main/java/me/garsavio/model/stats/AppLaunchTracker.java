/*
 * Counts launches and stores the time of the last one in milliseconds, in its own preferences
 * file, through one static call made at each launch.
 */
package me.garsavio.model.stats;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts the app's launches and keeps the time of the last one.
 */
public final class AppLaunchTracker {
    private static final String PREF_NAME = "app_launch";
    private static final String COUNT_KEY = "count";
    private static final String LAST_KEY = "last";

    public static void appLaunched(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_NAME, 0);
        // Reads the stored count, treating absent as 0, and commits count+1 with the current time
        // in one step; for example, 2 becomes 3.
        preferences.edit().putInt(COUNT_KEY, preferences.getInt(COUNT_KEY, 0) + 1)
                .putLong(LAST_KEY, System.currentTimeMillis()).commit();
    }
}
