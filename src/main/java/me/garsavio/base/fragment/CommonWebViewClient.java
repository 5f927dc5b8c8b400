package me.garsavio.base.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the loading overlay while a page loads, its error state when the page fails (a tap
 * retries), and passes each event on to the fragment's WebClientHandler.
 */
final class CommonWebViewClient extends WebViewClient {
    final CommonWebViewFragment fragment;

    CommonWebViewClient(CommonWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (!fragment.isLoadPageError) {
            fragment.showLoading(false);
        }
        if (fragment.mWebClientHandler != null) {
            fragment.mWebClientHandler.onPageFinished(view, url);
        }
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        fragment.isLoadPageError = true;
        fragment.getLoadingFragment().showError();
        if (fragment.mWebClientHandler != null) {
            fragment.mWebClientHandler.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        return fragment.mWebClientHandler != null && fragment.mWebClientHandler.shouldOverrideUrlLoading(view, url);
    }
}
