package me.garsavio.payment.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Lets the pay page load, except its return address, which PayViaWapActivity takes.
 */
final class WapReturnClient extends WebViewClient {
    final PayViaWapActivity activity;

    WapReturnClient(PayViaWapActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return activity.onPageAddress(url);
    }
}
