/*
 * When run, destroys the web view held by the activity's web view fragment, so the teardown can be
 * queued as a Runnable.
 */
package me.garsavio.base.activity;

final class WebViewDestroyRunnable implements Runnable {
    final CommonWebViewActivity40 activity;
    WebViewDestroyRunnable(final CommonWebViewActivity40 commonWebViewActivity40) {
        activity = commonWebViewActivity40;
    }

    @Override
    public final void run() {
        activity.mWebViewFragment.getWebView().destroy();
    }
}
