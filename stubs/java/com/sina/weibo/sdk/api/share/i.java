package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.a.AuthListener;

/**
 * Stand-in for the Weibo SDK and the Weibo app (stubs/, see README): the app's handle on Weibo
 * posting. a(activity, request, token, listener) keeps the request and, like Weibo after posting,
 * answers by opening the sending activity again with code 0; a(intent, handler) hands an answer
 * found in an intent to the handler.
 */
public class i {
    static final String KEY_CODE = "stand_in_weibo.code";
    private static p sLastRequest;

    private final String mAppKey;

    i(String appKey) {
        mAppKey = appKey;
    }

    /** The last request handed to a(activity, request, token, listener). */
    public static p lastRequest() {
        return sLastRequest;
    }

    public boolean d() {
        return mAppKey != null;
    }

    public boolean a(Intent intent, h handler) {
        if (intent == null || !intent.hasExtra(KEY_CODE)) {
            return false;
        }
        c_2 response = new c_2();
        response.b = intent.getIntExtra(KEY_CODE, 2);
        handler.onResponse(response);
        return true;
    }

    public boolean a(Activity activity, p request, String token, AuthListener listener) {
        sLastRequest = request;
        activity.startActivity(new Intent(activity, activity.getClass())
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra(KEY_CODE, 0));
        return true;
    }
}
