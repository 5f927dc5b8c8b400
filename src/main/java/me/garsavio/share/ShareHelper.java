/*
 * Starts shares to QQ, SMS, Weibo and Weixin. Weibo and both Weixin paths share at once when
 * iconUrl is a valid local path; otherwise they start a BitmapLoadTask whose callback finishes the
 * share after the download. Results come back through listener classes that toast via showToast
 * and, on success, broadcast SHARE_SUCCEED_FILTER locally.
 */
package me.garsavio.share;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import me.garsavio.qq.QQHelper;
import me.garsavio.share.callback.ShareCallback;
import me.garsavio.share.task.BitmapLoadTask;
import me.garsavio.utils.image.ImagePathResolver;
import me.garsavio.weibohelper.WeiboHelper;
import me.garsavio.weixinhelper.WeixinHelper;
import me.garsavio.weixinhelper.WeixinShareCallback;
import me.garsavio.family_doctor.StringResourceIds;

public final class ShareHelper {

    /**
     * Action of the local broadcast sent after a QQ, Weibo or Weixin share succeeds; only
     * receivers registered with LocalBroadcastManager get it.
     */
    public static final String SHARE_SUCCEED_FILTER = "me.garsavio.cyauth.share.CYShare.SHARE_SUCCEED_FILTER";

    public static void shareToQQ(FragmentActivity activity, String title, String content,
            String targetUrl, String iconUrl, ShareCallback callback) {
        // QQHelper.share takes targetUrl before content, the reverse of this method's parameter
        // order.
        QQHelper.share(activity, title, targetUrl, content, iconUrl, new QQShareListener(callback,
                activity));
    }

    public static void shareToSMS(FragmentActivity activity, String content, String number) {
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number));
            // With null or empty content no sms_body extra is added, so the messaging app opens
            // with only the recipient set.
            if (!TextUtils.isEmpty(content)) {
                sendIntent.putExtra("sms_body", content);
            }
            activity.startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            // A missing SMS handler is reported by a toast alone; the exception does not reach the
            // caller.
            showToast(activity, StringResourceIds.no_sms_warning);
        }
    }

    public static void shareToWeibo(FragmentActivity activity, String iconUrl, String title,
            String targetUrl, ShareCallback callback) {
        WeiboShareListener listener = new WeiboShareListener(activity, callback);

        // For a local file, the icon path is passed as the image path and nothing is downloaded.
        if (ImagePathResolver.isValidPath(iconUrl)) {
            // Icon path is already valid, share without downloading
            WeiboHelper.share(activity, title, targetUrl, iconUrl, listener);
        } else {
            // Get the icon, and then share it
            BitmapLoadTask downloadTask = new BitmapLoadTask(activity, new WeiboBitmapCallback(
                    activity, title, targetUrl, listener));
            // WeiboBitmapCallback finishes the share when the download result arrives, passing the
            // saved path rather than the bitmap.
            downloadTask.execute(iconUrl);
        }
    }

    public static void shareToWeixin(FragmentActivity activity, String title, String iconUrl,
            String content, String targetUrl, ShareCallback callback) {
        if (ImagePathResolver.isValidPath(iconUrl)) {
            // Weixin needs a Bitmap, so a local icon is decoded here, on the calling thread,
            // before sharing.
            Bitmap bitmap = ImagePathResolver.decodeFile(iconUrl);
            WeixinHelper.shareToWeiXin(activity, title, content, bitmap, targetUrl,
                    getWeixinCallback(activity, callback));
        } else {
            BitmapLoadTask downloadTask = new BitmapLoadTask(activity, new WeixinBitmapCallback(
                    activity, title, content, targetUrl, callback));
            downloadTask.execute(iconUrl);
        }
    }

    public static void shareToWeixinFriends(FragmentActivity activity, String title,
            String iconUrl, String content, String targetUrl, ShareCallback callback) {
        if (ImagePathResolver.isValidPath(iconUrl)) {
            // Same flow as shareToWeixin, except that both branches end in shareToFriends.
            Bitmap bitmap = ImagePathResolver.decodeFile(iconUrl);
            WeixinHelper.shareToFriends(activity, title, content, bitmap, targetUrl,
                    getWeixinCallback(activity, callback));
        } else {
            BitmapLoadTask downloadTask = new BitmapLoadTask(activity,
                    new WeixinFriendsBitmapCallback(activity, title, content, targetUrl, callback));
            downloadTask.execute(iconUrl);
        }
    }

    /**
     * Both overloads go through runOnUiThread, so listeners may call them from whatever thread the
     * SDK reports on.
     */
    static void showToast(FragmentActivity activity, int resId) {
        activity.runOnUiThread(new ToastResIdRunnable(activity, resId));
    }

    static void showToast(FragmentActivity activity, String str) {
        activity.runOnUiThread(new ToastTextRunnable(activity, str));
    }

    /**
     * Used by the direct and downloaded paths alike, so both give the same toasts, callback calls
     * and broadcast.
     */
    static WeixinShareCallback getWeixinCallback(FragmentActivity activity, ShareCallback callback) {
        return new WeixinShareListener(activity, callback);
    }
}
