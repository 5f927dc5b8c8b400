package me.garsavio.family_doctor.familydoctor;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the links of the ad page inside its web view, so BACK can walk back through them.
 */
final class AdvertiseWebViewClient extends WebViewClient {
    final AdvertiseWebView activity;

    AdvertiseWebViewClient(AdvertiseWebView activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
