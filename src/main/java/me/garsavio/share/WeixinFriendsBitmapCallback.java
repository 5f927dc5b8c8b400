/*
 * Completes a Weixin friends share once BitmapLoadTask has the icon, keeping the values from
 * ShareHelper.shareToWeixinFriends until then.
 */
package me.garsavio.share;

import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;

import me.garsavio.share.callback.BitmapCallback;
import me.garsavio.share.callback.ShareCallback;
import me.garsavio.weixinhelper.WeixinHelper;

final class WeixinFriendsBitmapCallback implements BitmapCallback {

    final FragmentActivity activity;
    final String title;
    final String content;
    final String targetUrl;
    final ShareCallback callback;

    WeixinFriendsBitmapCallback(FragmentActivity activity, String title, String content,
            String targetUrl, ShareCallback callback) {
        this.activity = activity;
        this.title = title;
        this.content = content;
        this.targetUrl = targetUrl;
        this.callback = callback;
    }

    @Override
    public final void onBitmapDownloadComplete(Bitmap bitmap, String path) {
        // Differs from WeixinBitmapCallback only in calling shareToFriends; the getWeixinCallback
        // listener gives the same toasts, callback calls and broadcast as a local-icon share.
        WeixinHelper.shareToFriends(activity, title, content, bitmap, targetUrl,
                ShareHelper.getWeixinCallback(activity, callback));
    }
}
