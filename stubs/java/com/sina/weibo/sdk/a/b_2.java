package com.sina.weibo.sdk.a;

import android.os.Bundle;
import android.text.TextUtils;

/**
 * Stand-in for the Weibo SDK (stubs/, see README): the user id and access token of an
 * authorization, read from the values it completed with.
 */
public class b_2 {
    private final String mUid;
    private final String mToken;

    private b_2(String uid, String token) {
        mUid = uid;
        mToken = token;
    }

    public static b_2 parse(Bundle values) {
        return new b_2(values.getString("uid"), values.getString("access_token"));
    }

    public String getUid() {
        return mUid;
    }

    public String getToken() {
        return mToken;
    }

    public String c() {
        return mToken;
    }

    public boolean isSessionValid() {
        return !TextUtils.isEmpty(mUid) && !TextUtils.isEmpty(mToken);
    }
}
