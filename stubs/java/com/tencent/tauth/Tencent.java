package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.QQToken;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the QQ SDK (stubs/, see README). login completes on the main thread with an open id
 * made from the app id and the app's package, and a token made from those and the scope; a share is
 * kept and completes. a() logs out, b() is the access token, c()
 * the open id and d() the token for UserInfo.
 */
public class Tencent {
    private static Bundle sLastShare;
    private static IUiListener sLastShareListener;
    private final String mAppId;
    private final Context mContext;
    private String mOpenId;
    private String mAccessToken;

    private Tencent(String appId, Context context) {
        mAppId = appId;
        mContext = context;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context);
    }

    public int login(Activity activity, String scope, final IUiListener listener) {
        final String openId = id(mAppId + "/" + mContext.getPackageName());
        final String token = id(openId + "/" + scope);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mOpenId = openId;
                mAccessToken = token;
                try {
                    listener.onComplete(new JSONObject().put("openid", openId).put("access_token", token));
                } catch (JSONException e) {
                    listener.onError(new UiError(e.getMessage()));
                }
            }
        });
        return 0;
    }

    public void a() {
        mOpenId = null;
        mAccessToken = null;
    }

    /** The parameters of the last share, and its listener. */
    public static Bundle lastShare() {
        return sLastShare;
    }

    public static IUiListener lastShareListener() {
        return sLastShareListener;
    }

    public void a(Activity activity, Bundle params, final IUiListener listener) {
        sLastShare = params;
        sLastShareListener = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(new JSONObject());
            }
        });
    }

    public String b() {
        return mAccessToken;
    }

    public String c() {
        return mOpenId;
    }

    public QQToken d() {
        return new QQToken(mAppId, mOpenId, mAccessToken);
    }

    private static String id(String from) {
        return UUID.nameUUIDFromBytes(from.getBytes()).toString().replace("-", "").toUpperCase();
    }
}
