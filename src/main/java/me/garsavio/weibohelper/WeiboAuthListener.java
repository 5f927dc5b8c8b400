package me.garsavio.weibohelper;

import android.os.Bundle;

import com.sina.weibo.sdk.a.AuthListener;
import com.sina.weibo.sdk.a.b_2;

/**
 * Keeps the token of a finished authorization on the login screen and reports it; a cancelled or
 * invalid one is reported as failed.
 */
final class WeiboAuthListener implements AuthListener {
    final WeiboLoginActivity activity;

    WeiboAuthListener(WeiboLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Bundle values) {
        this.activity.mAccessToken = b_2.parse(values);
        if (this.activity.mAccessToken.isSessionValid()) {
            this.activity.onAuthReturn(this.activity.mAccessToken.getToken(),
                    this.activity.mAccessToken.getUid(), values.getString("userName"));
        } else {
            this.activity.onAuthFailed();
        }
    }

    @Override
    public final void onCancel() {
        this.activity.onAuthFailed();
    }
}
