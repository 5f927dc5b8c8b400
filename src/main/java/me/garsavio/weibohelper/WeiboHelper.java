/*
 * Each call registers a fresh local receiver before starting the screen, so something is already
 * listening when the answer broadcast is sent. The receiver unregisters itself on its first
 * broadcast. login listens for both the logged-in and the failed action, while share listens for
 * one action and reads a result code from it. The arguments to share travel to WeiboShareActivity
 * as intent extras.
 */
package me.garsavio.weibohelper;

import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;

import com.sina.weibo.sdk.net.j;

/**
 * Weibo sign-in and posting: opens WeiboLoginActivity or WeiboShareActivity and hands its broadcast
 * answer to the callback or listener.
 */
public final class WeiboHelper {
    static final String ACTION_WEIBO_LOGGEDIN = "me.garsavio.cyauth.auth.CYAuth.ACTION_WEIBO_LOGGEDIN";
    static final String ACTION_WEIBO_FAILED = "me.garsavio.cyauth.auth.CYAuth.ACTION_WEIBO_FAILED";

    public static void login(FragmentActivity activity, WeiboLoginCallback callback) {
        IntentFilter filter = new IntentFilter(ACTION_WEIBO_LOGGEDIN);
        filter.addAction(ACTION_WEIBO_FAILED);
        LocalBroadcastManager.getInstance(activity).registerReceiver(
                new WeiboLoginReceiver(activity, callback), filter);
        // No result is awaited through startActivityForResult; the outcome comes back only by
        // broadcast.
        activity.startActivity(new Intent(activity, WeiboLoginActivity.class));
    }

    public static void share(FragmentActivity activity, String content, String pageUrl, String imagePath,
            j listener) {
        LocalBroadcastManager.getInstance(activity).registerReceiver(new WeiboShareReceiver(activity, listener),
                new IntentFilter(WeiboShareActivity.ACTION_WEIBO_SHARE));
        activity.startActivity(new Intent(activity, WeiboShareActivity.class)
                .putExtra(WeiboShareActivity.ARG_CONTENT, content)
                .putExtra(WeiboShareActivity.ARG_PAGE_URL, pageUrl)
                .putExtra(WeiboShareActivity.ARG_IMAGE_PATH, imagePath));
    }
}
