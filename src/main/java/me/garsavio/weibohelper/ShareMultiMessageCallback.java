package me.garsavio.weibohelper;

import android.os.Bundle;

import com.sina.weibo.sdk.a.AuthListener;

/**
 * Keeps the token of an authorization that Weibo asked for while posting.
 */
final class ShareMultiMessageCallback implements AuthListener {
    final WeiboShareActivity activity;

    ShareMultiMessageCallback(WeiboShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Bundle values) {
        AccessTokenStore.writeAccessToken(activity.getApplicationContext(),
                com.sina.weibo.sdk.a.b_2.parse(values));
    }

    @Override
    public final void onCancel() {
    }
}
