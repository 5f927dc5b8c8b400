package me.garsavio.base.fragment;

import android.webkit.WebView;

/**
 * The screen that hosts a CommonWebViewFragment: hears its page events and decides which links it
 * opens itself.
 */
public interface WebClientHandler {
    void onPageFinished(WebView webView, String url);

    void onReceivedError(WebView webView, int errorCode, String description, String failingUrl);

    boolean shouldOverrideUrlLoading(WebView webView, String url);
}
