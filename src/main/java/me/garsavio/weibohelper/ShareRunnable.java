package me.garsavio.weibohelper;

import android.text.TextUtils;

/**
 * Starts the post: a page link is shortened first (ShortUrlCallback posts then); without one the
 * text and image are posted at once.
 */
final class ShareRunnable implements Runnable {
    final WeiboShareActivity activity;

    ShareRunnable(WeiboShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (TextUtils.isEmpty(activity.mPageUrl)) {
            activity.sendMultiMessage(activity.mContent, "", activity.mImagePath);
        } else {
            activity.shortUrl();
        }
    }
}
