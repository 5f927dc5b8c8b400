package me.garsavio.G7Annotation.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads and writes the app's default shared preferences. For an Integer, Long, Boolean, Float or
 * String default, get returns a value of that type, and the default itself when the key is absent;
 * for any other default it returns text, as set stores such values.
 */
public final class PreferenceUtils {

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, String key, T defValue) {
        SharedPreferences p = prefs(context);
        Object value;
        if (defValue instanceof Integer) {
            value = p.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Long) {
            value = p.getLong(key, (Long) defValue);
        } else if (defValue instanceof Boolean) {
            value = p.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Float) {
            value = p.getFloat(key, (Float) defValue);
        } else {
            value = p.getString(key, defValue == null ? null : defValue.toString());
        }
        return (T) value;
    }

    /**
     * The stored string, or "" when there is none.
     */
    public static String getPreference(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    /**
     * Numbers and booleans keep their type; any other value is stored as its toString(), which for
     * a JsonModel is its JSON text.
     */
    public static void set(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }
}
