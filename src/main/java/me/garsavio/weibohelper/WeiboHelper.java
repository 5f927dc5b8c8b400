package me.garsavio.weibohelper;

import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;

/**
 * Weibo sign-in: opens WeiboLoginActivity and hands its broadcast answer to the callback.
 */
public final class WeiboHelper {
    static final String ACTION_WEIBO_LOGGEDIN = "me.garsavio.cyauth.auth.CYAuth.ACTION_WEIBO_LOGGEDIN";
    static final String ACTION_WEIBO_FAILED = "me.garsavio.cyauth.auth.CYAuth.ACTION_WEIBO_FAILED";

    public static void login(FragmentActivity activity, WeiboLoginCallback callback) {
        IntentFilter filter = new IntentFilter(ACTION_WEIBO_LOGGEDIN);
        filter.addAction(ACTION_WEIBO_FAILED);
        LocalBroadcastManager.getInstance(activity).registerReceiver(
                new WeiboLoginReceiver(activity, callback), filter);
        activity.startActivity(new Intent(activity, WeiboLoginActivity.class));
    }
}
