package com.sina.weibo.sdk.a;

import android.content.Context;

/**
 * Stand-in for the Weibo SDK (stubs/, see README): the app key, callback address and scope that an
 * authorization asks with.
 */
public class a_2 {
    public final Context context;
    public final String appKey;
    public final String redirectUrl;
    public final String scope;

    public a_2(Context context, String appKey, String redirectUrl, String scope) {
        this.context = context;
        this.appKey = appKey;
        this.redirectUrl = redirectUrl;
        this.scope = scope;
    }
}
