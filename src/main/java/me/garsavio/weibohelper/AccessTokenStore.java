/*
 * Persists two string values, uid and access_token, in a private preferences file, and on read
 * packs them back into a Bundle handed to parse. Only the presence of access_token decides whether
 * anything was saved.
 */
package me.garsavio.weibohelper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

/**
 * The Weibo token kept in private preferences.
 */
final class AccessTokenStore {
    private static final String PREF_NAME = "me.garsavio.weibohelper.AccessToken";

    static com.sina.weibo.sdk.a.b_2 readAccessToken(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Only access_token is checked, so a stored token without a uid comes back with an empty
        // uid string.
        if (!pref.contains("access_token")) {
            return null;
        }
        Bundle values = new Bundle();
        values.putString("uid", pref.getString("uid", ""));
        values.putString("access_token", pref.getString("access_token", ""));
        return com.sina.weibo.sdk.a.b_2.parse(values);
    }

    static void writeAccessToken(Context context, com.sina.weibo.sdk.a.b_2 token) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
                .putString("uid", token.getUid()).putString("access_token", token.c()).commit();
    }
}
