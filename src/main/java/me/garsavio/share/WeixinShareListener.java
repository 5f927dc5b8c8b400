/*
 * Reports a Weixin share result. A failure shows the SDK message or a default string and forwards
 * it to the optional ShareCallback; a success shows a toast, calls onShareReturn and sends
 * SHARE_SUCCEED_FILTER as a local broadcast.
 */
package me.garsavio.share;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import me.garsavio.share.callback.ShareCallback;
import me.garsavio.weixinhelper.WeixinShareCallback;
import me.garsavio.family_doctor.StringResourceIds;

final class WeixinShareListener implements WeixinShareCallback {

    final FragmentActivity activity;
    final ShareCallback callback;

    WeixinShareListener(FragmentActivity activity, ShareCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onWeixinShareFailed(String msg) {
        // Here the toast is requested before the callback runs, the reverse of QQShareListener;
        // the callback still gets the raw msg, which may be empty.
        ShareHelper.showToast(activity,
                TextUtils.isEmpty(msg) ? activity.getString(StringResourceIds.share_failed) : msg);
        if (callback != null) {
            callback.onShareFailed(msg);
        }
    }

    @Override
    public final void onWeixinShareReturn() {
        ShareHelper.showToast(activity, StringResourceIds.share_success);
        if (callback != null) {
            callback.onShareReturn();
        }

        Intent intent = new Intent(ShareHelper.SHARE_SUCCEED_FILTER);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
    }
}
