/*
 * Turns the integer result extra of the share screen into one call on the listener. Success gives
 * the String overload with an empty string; otherwise it gives the c_2 overload built from a
 * localized cancel or failure message.
 */
package me.garsavio.weibohelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.sina.weibo.sdk.e.c_2;
import com.sina.weibo.sdk.net.j;

import me.garsavio.family_doctor.StringResourceIds;

/**
 * Takes the one answer of WeiboShareActivity for WeiboHelper.share, then unregisters: code 0 is
 * posted, 1 cancelled, anything else failed.
 */
final class WeiboShareReceiver extends BroadcastReceiver {
    final Context context;
    final j listener;

    WeiboShareReceiver(Context context, j listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        LocalBroadcastManager.getInstance(this.context).unregisterReceiver(this);
        // A broadcast without the extra defaults to 2 and is reported as failed; code 1 gives the
        // canceled text, 5 the failed one.
        int code = intent.getIntExtra(WeiboShareActivity.KEY_SHARE_ERR_CODE, 2);
        if (code == 0) {
            listener.a("");
        } else {
            listener.a(new c_2(this.context.getString(code == 1 ? StringResourceIds.weibo_toast_share_canceled
                    : StringResourceIds.weibo_toast_share_failed)));
        }
    }
}
