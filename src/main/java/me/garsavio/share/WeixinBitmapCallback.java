/*
 * Completes a Weixin share once BitmapLoadTask has the icon, holding the values from
 * ShareHelper.shareToWeixin until then.
 */
package me.garsavio.share;

import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;

import me.garsavio.share.callback.BitmapCallback;
import me.garsavio.share.callback.ShareCallback;
import me.garsavio.weixinhelper.WeixinHelper;

final class WeixinBitmapCallback implements BitmapCallback {

    final FragmentActivity activity;
    final String title;
    final String content;
    final String targetUrl;
    final ShareCallback callback;

    WeixinBitmapCallback(FragmentActivity activity, String title, String content,
            String targetUrl, ShareCallback callback) {
        this.activity = activity;
        this.title = title;
        this.content = content;
        this.targetUrl = targetUrl;
        this.callback = callback;
    }

    @Override
    public final void onBitmapDownloadComplete(Bitmap bitmap, String path) {
        // The downloaded Bitmap is what gets shared, and the listener comes from
        // getWeixinCallback, so toasts, callback calls and broadcast match the local-icon path.
        WeixinHelper.shareToWeiXin(activity, title, content, bitmap, targetUrl,
                ShareHelper.getWeixinCallback(activity, callback));
    }
}
