/*
 * Shows the page at the URL bound from intent key z5 in a WebView with JavaScript and zoom
 * controls, and makes the back key step through the page history before leaving the activity.
 */
package me.garsavio.family_doctor.familydoctor;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.family_doctor.R;

@ContentView(id = R.layout.advertise_webview)
public class AdvertiseWebView extends CYSupportNetworkActivity {

    @ViewBinding(id = R.id.advertise_web_view)
    WebView mWebView;

    @IntentArgs(key = "z5")
    String mPageUrl = "";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.mWebView.getSettings().setJavaScriptEnabled(true);
        this.mWebView.getSettings().setBuiltInZoomControls(true);
        this.mWebView.loadUrl(this.mPageUrl);
        this.mWebView.setWebViewClient(new AdvertiseWebViewClient(this));
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KeyEvent.KEYCODE_BACK; returning true after goBack() keeps the activity
        // open.
        if (keyCode != 4 || !this.mWebView.canGoBack()) {
            return super.onKeyDown(keyCode, event);
        }
        this.mWebView.goBack();
        return true;
    }
}
