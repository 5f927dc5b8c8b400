package me.garsavio.common.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Reopens the screen the user last left, as saved under PreferenceKeys' KEY_LAST_EXIT_ACTIVITY_*.
 */
public final class LastExitActivityHelper {

    private static final String PREF = "me.garsavio.model.app.PK.KEY_LAST_EXIT_ACTIVITY_PREF";
    private static final String KEY_CLASS = "me.garsavio.model.app.PK.KEY_LAST_EXIT_ACTIVITY_CLASS";

    /**
     * Null when no screen was saved.
     */
    public static Intent getLastExitActivityIntent(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF, Context.MODE_PRIVATE);
        String className = pref.getString(KEY_CLASS, null);
        if (TextUtils.isEmpty(className)) {
            return null;
        }
        return new Intent().setClassName(context, className);
    }
}
