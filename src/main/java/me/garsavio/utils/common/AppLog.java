/*
 * Writes debug messages to the system log under one fixed tag.
 */
package me.garsavio.utils.common;

import android.util.Log;

public final class AppLog {

    private static final String TAG = "Garsavio";

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
