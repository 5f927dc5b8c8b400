package me.garsavio.base.activity;

import android.webkit.DownloadListener;

import me.garsavio.common.utils.AppInstaller;

/**
 * Hands a file link that the page opens to an app that can fetch it.
 */
final class WebDownloadListener implements DownloadListener {
    final CommonWebViewActivity40 activity;

    WebDownloadListener(CommonWebViewActivity40 activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
            long contentLength) {
        AppInstaller.viewUri(activity, url);
    }
}
