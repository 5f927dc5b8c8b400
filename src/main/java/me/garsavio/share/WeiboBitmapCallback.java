/*
 * Finishes a Weibo share after BitmapLoadTask delivers the icon: it keeps the activity, title,
 * target URL and listener from ShareHelper.shareToWeibo and passes them on to WeiboHelper.share.
 */
package me.garsavio.share;

import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;

import com.sina.weibo.sdk.net.j;

import me.garsavio.share.callback.BitmapCallback;
import me.garsavio.weibohelper.WeiboHelper;

final class WeiboBitmapCallback implements BitmapCallback {

    final FragmentActivity activity;
    final String title;
    final String targetUrl;
    final j listener;

    WeiboBitmapCallback(FragmentActivity activity, String title, String targetUrl, j listener) {
        this.activity = activity;
        this.title = title;
        this.targetUrl = targetUrl;
        this.listener = listener;
    }

    @Override
    public final void onBitmapDownloadComplete(Bitmap bitmap, String path) {
        // WeiboHelper receives the path of the downloaded image, the same kind of value a local
        // iconUrl supplies in shareToWeibo.
        WeiboHelper.share(activity, title, targetUrl, path, listener);
    }
}
