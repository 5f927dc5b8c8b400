/*
 * Receives the broadcast that follows the login screen. A logged-in action becomes the success
 * callback with the userid, token and username extras, and any other action becomes the failure
 * callback.
 */
package me.garsavio.weibohelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

/**
 * Takes the one answer of WeiboLoginActivity for WeiboHelper.login, then unregisters.
 */
final class WeiboLoginReceiver extends BroadcastReceiver {
    final Context context;
    final WeiboLoginCallback callback;

    WeiboLoginReceiver(Context context, WeiboLoginCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Unregistering first, through the stored context, makes each receiver fire at most once.
        LocalBroadcastManager.getInstance(this.context).unregisterReceiver(this);
        if (WeiboHelper.ACTION_WEIBO_LOGGEDIN.equals(intent.getAction())) {
            this.callback.onWeiboLoginReturn(intent.getStringExtra("userid"),
                    intent.getStringExtra("token"), intent.getStringExtra("username"));
        } else {
            this.callback.onWeiboLoginFailed();
        }
    }
}
