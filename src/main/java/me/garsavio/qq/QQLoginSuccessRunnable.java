/*
 * Runs on the UI thread after a login completes: it starts a profile fetch into the local cache
 * when this openid has no usable entry, then reports the openid to the caller.
 */
package me.garsavio.qq;

import android.support.v4.app.FragmentActivity;

import com.tencent.connect.UserInfo;
import com.tencent.tauth.Tencent;

final class QQLoginSuccessRunnable implements Runnable {

    final QQLoginListener    outer;

    QQLoginSuccessRunnable(QQLoginListener qqLoginListener) {
        this.outer = qqLoginListener;
    }

    @Override
    public final void run() {
        String openid = this.outer.tencent.c();
        FragmentActivity activity = this.outer.activity;
        Tencent tencent = this.outer.tencent;

        // fetch and cache the user's profile if it is not cached yet
        try {
            // Any error in the lookup or the fetch is swallowed, so the login result still reaches
            // the callback; the fetch finishes later through QQUserInfoSaver.
            if (QQUserInfoCache.getUserInfo(activity, openid) == null) {
                new UserInfo(tencent.d()).a(new QQUserInfoSaver(activity, openid));
            }
        } catch (Exception e) {
        }
        this.outer.listener.onQQLoginReturn(openid, this.outer.tencent.b());
    }
}
