package com.tencent.connect;

import android.os.Handler;
import android.os.Looper;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the QQ SDK (stubs/, see README): the profile of a logged-in user. a() completes on
 * the main thread with a nickname made from the open id; the stand-in has no pictures.
 */
public class UserInfo {
    private final QQToken mToken;

    public UserInfo(QQToken token) {
        mToken = token;
    }

    public void a(final IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mToken == null || mToken.openId == null) {
                    listener.onError(new UiError("not logged in"));
                    return;
                }
                try {
                    listener.onComplete(new JSONObject()
                            .put("nickname", "QQ" + mToken.openId.substring(0, 6))
                            .put("figureurl_qq_2", "").put("figureurl_2", "").put("figureurl", ""));
                } catch (JSONException e) {
                    listener.onError(new UiError(e.getMessage()));
                }
            }
        });
    }
}
