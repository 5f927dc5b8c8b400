/*
 * Bridges page JavaScript to the app. start passes the page's title to the JsStartCallback, if one
 * is set. share parses the page's JSON and hands the content, with the page's callback name, to
 * the JsBridge that the constructor builds around the same WebView.
 */
package me.garsavio.base.share;

import android.support.v4.app.FragmentActivity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * The object that pages reach as window.GarsavioNativeBridge: start(title) tells the page's title,
 * share(json, callback) hands over what the page shares (a ShareContent in JSON).
 */
public final class AndroidJs {
    private final FragmentActivity mActivity;
    private final JsBridge mShareJs;
    private JsStartCallback mOnJsStart;

    public AndroidJs(FragmentActivity activity, WebView webView) {
        mActivity = activity;
        mShareJs = new JsBridge(activity, webView);
    }

    public JsBridge getShareJs() {
        return mShareJs;
    }

    public void setOnJsStart(JsStartCallback onJsStart) {
        mOnJsStart = onJsStart;
    }

    @JavascriptInterface
    public void start(String title) {
        if (mOnJsStart != null) {
            mOnJsStart.onJsStart(title);
        }
    }

    @JavascriptInterface
    public void share(String json, final String callback) {
        final ShareContent content = (ShareContent) new ShareContent().fromJSONString(json);
        if (content != null) {
            // JavaScript interface methods are called off the main thread, so the parsed content
            // goes to JsBridge on the UI thread, where it can update views and open the share
            // dialog.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mShareJs.setShareContent(content, callback);
                }
            });
        }
    }
}
