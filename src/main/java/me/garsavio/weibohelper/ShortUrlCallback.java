package me.garsavio.weibohelper;

import android.text.TextUtils;

import com.sina.weibo.sdk.e.c_2;
import com.sina.weibo.sdk.net.j;

/**
 * Posts the text with the short link of the page, or with the page's own link when Weibo gave
 * none.
 */
final class ShortUrlCallback implements j {
    final WeiboShareActivity activity;

    ShortUrlCallback(WeiboShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(String response) {
        String url = WeiboShareActivity.getShortUrl(activity.mPageUrl, response);
        activity.sendMultiMessage(activity.mContent, TextUtils.isEmpty(url) ? activity.mPageUrl : url,
                activity.mImagePath);
    }

    @Override
    public final void a(c_2 exception) {
        activity.sendMultiMessage(activity.mContent, activity.mPageUrl, activity.mImagePath);
    }
}
