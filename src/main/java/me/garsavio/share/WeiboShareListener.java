/*
 * Reports a Weibo share result to the user and to the optional ShareCallback. a(c_2) shows a
 * failure toast and forwards the message; a(String) shows a success toast, calls onShareReturn and
 * sends a SHARE_SUCCEED_FILTER local broadcast.
 */
package me.garsavio.share;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;

import com.sina.weibo.sdk.e.c_2;
import com.sina.weibo.sdk.net.j;

import me.garsavio.share.callback.ShareCallback;
import me.garsavio.family_doctor.StringResourceIds;

final class WeiboShareListener implements j {

    final FragmentActivity activity;
    final ShareCallback callback;

    WeiboShareListener(FragmentActivity activity, ShareCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void a(c_2 exception) {
        ShareHelper.showToast(activity, StringResourceIds.share_failed);
        if (callback != null) {
            // A null exception is passed on as an empty string, so onShareFailed gets a non-null
            // value unless getMessage itself returns null.
            callback.onShareFailed(exception != null ? exception.getMessage() : "");
        }
    }

    @Override
    public final void a(String response) {
        ShareHelper.showToast(activity, StringResourceIds.share_success);
        if (callback != null) {
            callback.onShareReturn();
        }

        Intent intent = new Intent(ShareHelper.SHARE_SUCCEED_FILTER);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
    }
}
