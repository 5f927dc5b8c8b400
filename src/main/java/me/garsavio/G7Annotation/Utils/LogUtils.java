/*
 * Writes a throwable to the debug log, using its text as the message and attaching its stack
 * trace.
 */
package me.garsavio.G7Annotation.Utils;

import android.util.Log;

/**
 * Debug logging under one tag.
 */
public final class LogUtils {

    private static final String TAG = "G7Annotation";

    public static void debug(Throwable error) {
        Log.d(TAG, String.valueOf(error), error);
    }
}
