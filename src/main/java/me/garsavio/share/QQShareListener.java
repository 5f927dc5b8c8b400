/*
 * Turns QQ share outcomes into user feedback. A cancel only shows a toast; a failure goes to the
 * optional ShareCallback and is shown using the SDK message or a default string; a success
 * notifies the callback, shows a toast and sends SHARE_SUCCEED_FILTER as a local broadcast.
 */
package me.garsavio.share;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import me.garsavio.qq.QQShareCallback;
import me.garsavio.share.callback.ShareCallback;
import me.garsavio.family_doctor.StringResourceIds;

final class QQShareListener implements QQShareCallback {

    /**
     * May be null; both places that use it check first, so a share without a callback still shows
     * toasts.
     */
    final ShareCallback callback;
    final FragmentActivity activity;

    QQShareListener(ShareCallback callback, FragmentActivity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void onQQShareCanceled() {
        // A cancel never reaches the callback, so callers only hear about failure and success.
        ShareHelper.showToast(activity, activity.getString(StringResourceIds.share_canceled));
    }

    @Override
    public final void onQQShareFailed(String msg) {
        if (callback != null) {
            callback.onShareFailed(msg);
        }
        ShareHelper
                .showToast(activity, TextUtils.isEmpty(msg) ? activity.getString(StringResourceIds.share_failed)
                        : msg);
    }

    @Override
    public final void onQQShareReturn() {
        if (callback != null) {
            callback.onShareReturn();
        }
        ShareHelper.showToast(activity, StringResourceIds.share_success);

        Intent intent = new Intent(ShareHelper.SHARE_SUCCEED_FILTER);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
    }
}
