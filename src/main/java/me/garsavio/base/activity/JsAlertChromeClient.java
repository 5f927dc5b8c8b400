/*
 * Sends JavaScript alert() calls from the web view to the hosting activity's onJsAlert. Per
 * WebChromeClient, returning true means the alert was handled, and false lets WebView show its
 * default dialog.
 */
package me.garsavio.base.activity;

import android.content.Context;
import android.webkit.JsResult;
import android.webkit.WebView;

import me.garsavio.widget.widget.JsWebChromeClient;

final class JsAlertChromeClient extends JsWebChromeClient {
    final CommonWebViewActivity40 activity;
    JsAlertChromeClient(final CommonWebViewActivity40 commonWebViewActivity40, final Context context) {
        super(context);
        activity = commonWebViewActivity40;
    }

    @Override
    public final boolean onJsAlert(final WebView webView, final String s, final String s2, final JsResult jsResult) {
        return activity.onJsAlert(webView, s, s2, jsResult);
    }
}
