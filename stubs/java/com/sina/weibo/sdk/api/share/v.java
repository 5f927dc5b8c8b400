package com.sina.weibo.sdk.api.share;

import android.content.Context;

/**
 * Stand-in for the Weibo SDK (stubs/, see README): makes the app's handle on Weibo posting.
 */
public final class v {
    public static i a(Context context, String appKey) {
        return new i(appKey);
    }
}
