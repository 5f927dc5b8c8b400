package com.sina.weibo.sdk.a.a;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.content.Intent;

import com.sina.weibo.sdk.a.AuthListener;

import java.util.UUID;

/**
 * Stand-in for the Weibo SDK (stubs/, see README): the single sign-on handler. authorize completes
 * on the main thread with a user id made from the app key and the app's package, a token made from
 * those and the callback address, and a screen name made from the user id. No other app is opened,
 * so a(requestCode, resultCode, data) has no result to take.
 */
public class a_2 {
    private final Activity mActivity;
    private final com.sina.weibo.sdk.a.a_2 mAuthInfo;

    public a_2(Activity activity, com.sina.weibo.sdk.a.a_2 authInfo) {
        mActivity = activity;
        mAuthInfo = authInfo;
    }

    public void authorize(final AuthListener listener) {
        final String uid = String.valueOf(Math.abs(UUID.nameUUIDFromBytes(
                (mAuthInfo.appKey + "/" + mActivity.getPackageName()).getBytes()).getMostSignificantBits()));
        final String token = UUID.nameUUIDFromBytes((uid + "/" + mAuthInfo.redirectUrl).getBytes()).toString();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Bundle values = new Bundle();
                values.putString("uid", uid);
                values.putString("access_token", token);
                values.putString("userName", "weibo" + uid.substring(0, 6));
                listener.onComplete(values);
            }
        });
    }

    public void a(int requestCode, int resultCode, Intent data) {
    }
}
