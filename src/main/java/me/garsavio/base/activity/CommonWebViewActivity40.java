/*
 * Shows a web page inside CommonWebViewFragment and, as its WebClientHandler, turns special
 * navigation URLs into native actions. On creation the intent URL is made absolute and tagged with
 * device stats, and matching hosts are moved to https. A default ShareContent is then built, the
 * AndroidJs bridge is created and registered, and the page is loaded. The bridge is attached to
 * the WebView when a URL passes isGarsavioUrl. Share data can arrive as an intent extra, be
 * fetched from the server by share key, or come from a page alert carrying JSON.
 */
package me.garsavio.base.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.webkit.JsResult;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;
import java.util.regex.Pattern;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.OS.SafeHandler;
import me.garsavio.base.DrawableResources;
import me.garsavio.base.StringResourceIds;
import me.garsavio.base.fragment.CommonWebViewFragment;
import me.garsavio.base.fragment.WebClientHandler;
import me.garsavio.base.share.AndroidJs;
import me.garsavio.base.share.JsStartCallback;
import me.garsavio.base.share.ShareContent;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.account.UserAccount;
import me.garsavio.model.app.AppServerConfig;
import me.garsavio.model.network.weboperations.ImageDownloadOperation;
import me.garsavio.model.utils.UrlIntentParser;
import me.garsavio.common.utils.AppInstaller;
import me.garsavio.utils.common.AppLog;
import me.garsavio.utils.storage.AppStorage;

import org.json.JSONException;
import org.json.JSONObject;

@ContentView(idStr = "activity_common_web_view_40")
public class CommonWebViewActivity40
        extends CYSupportNetworkActivity
        implements WebClientHandler {

    private final int MSG_TITLE_CHANGE = 1;

    /**
     * These keys are shared with the processor, which reads the extras stored under them into the
     * annotated fields.
     */
    public static final String ARG_ZOOM_CONTROLS = "ARG_ZOOM_CONTROLS";
    public static final String ARG_CAN_GO_BACK = "ARG_CAN_GO_BACK";
    public static final String ARG_SHARE_CONTENT = "ARG_SHARE_CONTENT";

    /**
     * Same value as the dialog tag that viewImage passes to showDialog.
     */
    public static final String DOWNLOING_DIALOG = "downloading";

    @ViewBinding(idStr = "fragment_webview")
    protected CommonWebViewFragment mWebViewFragment;

    @IntentArgs(key = ARG_ZOOM_CONTROLS)
    protected boolean mZoomControls = false;
    @IntentArgs(key = ARG_CAN_GO_BACK)
    protected boolean mCanGoBack = false;
    @IntentArgs(key = "z5")
    protected String mUrl = "";
    @IntentArgs(key = "z6")
    protected String mTitle = "";
    /**
     * Defaults to true, so network images stay blocked unless the intent extra turns this off.
     */
    @IntentArgs(key = "block_image")
    protected boolean mBlockImage = true;

    /**
     * Set only when share content arrives through the intent; it makes the share button visible
     * even without a share key.
     */
    protected boolean mShowShareBtn = false;
    @IntentArgs(key = "share_key")
    protected String mShareKey;
    @IntentArgs(key = ARG_SHARE_CONTENT)
    protected ShareContent mShareContent;
    protected AndroidJs mAndroidJs;
    protected String mJsShareCallBack;
    protected JsStartCallback mTitleChangeListener = new JsTitleListener(this);
    protected SafeHandler mTitleHandler = new TitleHandler(this, this);

    private void initBackArrow() {
        this.mActionBar.getBackArrow().setImageResource(DrawableResources.title_close);
    }

    /**
     * The host is lowercased with Locale.US, so case doesn't matter. It must equal one of the two
     * domains or end with a dot plus one of them, so a host that merely ends in the same letters
     * fails. An empty URL or one with no host returns false.
     */
    private static boolean isGarsavioUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.US);
        return host.equals("garsavio.me") || host.endsWith(".garsavio.me")
                || host.equals("chunyuyisheng.com") || host.endsWith(".chunyuyisheng.com");
    }

    /**
     * Matches when the URL's host equals the host of the configured main host exactly and the path
     * contains /accounts/login/ anywhere. It then starts the login action, passing the next query
     * parameter under the same key mUrl is read from. That parameter may be null.
     */
    private boolean jumpToLogin(String url) {
        boolean result = false;
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            AppServerConfig config = AppServerConfig.getInstance(this.getApplicationContext());
            String host = Uri.parse(config.mainHost()).getHost();
            if (uri.getHost() != null && uri.getPath() != null && uri.getHost().equals(host) && Pattern.compile("/accounts/login/").matcher(uri.getPath()).find()) {
                result = true;
                NV.o(this, "me.garsavio.GarsavioIntent.ACTION_LOGIN", "z5", uri.getQueryParameter("next"));
            }
        }
        return result;
    }

    /**
     * Does nothing without a share key; the operation's callback receives the fetched share
     * details.
     */
    private void loadShareInfo() {
        if (!TextUtils.isEmpty(this.mShareKey)) {
            this.getScheduler().sendBlockOperation(this, new WapShareInfoOperation(this.mShareKey, new ShareContentCallback(this)));
        }
    }

    /**
     * A capture-share URL carries its key in the share_key query parameter. The button is shown
     * and the info is loaded only when that parameter is non-empty.
     */
    private void processShareCaptureUrl(String url) {
        Uri uri = Uri.parse(url);
        if (uri != null) {
            this.mShareKey = uri.getQueryParameter("share_key");
            if (!TextUtils.isEmpty(this.mShareKey)) {
                this.getCYSupportActionBar().showNaviImgBtn(true);
                this.loadShareInfo();
            }
        }
    }

    /**
     * The domain test looks for the substring anywhere in the URL, not just in the host. Stats go
     * before any fragment, joined with ? or & depending on whether a query already exists. For
     * example, ".../p?x=1#sec" becomes ".../p?x=1&" + stat info + "#sec".
     */
    protected String appendDeviceInfoToUrl(@NonNull String s) {
        if (s.contains("garsavio.me") || s.contains("chunyuyisheng.com")) {
            StringBuilder sBuilder;
            if (s.contains("#")) {
                sBuilder = new StringBuilder(s.substring(0, s.indexOf("#")));
            } else {
                sBuilder = new StringBuilder(s);
            }

            String paramChar;
            if (sBuilder.indexOf("?") >= 0) {
                paramChar = "&";
            } else {
                paramChar = "?";
            }

            sBuilder.append(paramChar);
            AppServerConfig config = AppServerConfig.getInstance(this.getApplicationContext());
            sBuilder.append(config.getStatInfo());
            if (s.contains("#")) {
                sBuilder.append(s.substring(s.indexOf("#")));
            }

            s = sBuilder.toString();
        }

        return s;
    }

    /**
     * Hook for subclasses to build the URL; the result still goes through preprocessUrl in
     * onContinueCreate.
     */
    protected String buildWapUrl() {
        return this.mUrl;
    }

    public CommonWebViewFragment getWebViewFragment() {
        return this.mWebViewFragment;
    }

    /**
     * Zoom support and the extra multi-window, app cache and database settings all follow
     * mZoomControls. Image blocking follows mBlockImage on its own.
     */
    protected void initWebSetting(WebSettings webSettings) {
        webSettings.setBuiltInZoomControls(this.mZoomControls);
        webSettings.setSupportZoom(this.mZoomControls);
        if (this.mZoomControls) {
            webSettings.setSupportMultipleWindows(true);
            webSettings.setAppCacheEnabled(true);
            webSettings.setDatabaseEnabled(true);
        }
        webSettings.setBlockNetworkImage(this.mBlockImage);
    }

    /**
     * mAndroidJs must already exist because it is registered as the bridge here. onContinueCreate
     * creates it just before calling this.
     */
    protected void initWebView() {
        WebView webView = this.mWebViewFragment.getWebView();
        this.initWebSetting(webView.getSettings());
        if (isGarsavioUrl(this.mUrl)) {
            webView.addJavascriptInterface(this.mAndroidJs, "GarsavioNativeBridge");
        }
        webView.setWebChromeClient(new JsAlertChromeClient(this, this));
        webView.setDownloadListener(new WebDownloadListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request code 21 the page reloads only if the user is now logged in, whatever
        // resultCode says. Any other request code goes to the superclass.
        if (requestCode == 21) {
            UserAccount account = UserAccount.getUser(this.getApplicationContext());
            if (account.isLoggedIn()) {
                this.getLoadingFragment().showLoading();
                this.getWebViewFragment().loadUrl(this.mUrl);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Steps back in WebView history only when mCanGoBack is set and history exists. Otherwise
        // the activity handles Back as usual.
        if (!this.mCanGoBack || !this.mWebViewFragment.getWebView().canGoBack()) {
            super.onBackPressed();
        } else {
            this.mWebViewFragment.getWebView().goBack();
        }
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        this.setTitle(this.mTitle);
        this.initBackArrow();
        // Runs before the default ShareContent is built, so sharing uses the final, rewritten URL.
        this.mUrl = this.preprocessUrl(this.buildWapUrl());
        if (this.mShareContent == null) {
            this.mShareContent = new ShareContent();
            this.mShareContent.init(this.mTitle, this.mUrl, this.getString(StringResourceIds.app_share_image));
        } else {
            this.mShowShareBtn = true;
        }

        // The bridge, its share listener and the JS start listener are wired before initWebView
        // and loadUrl, so the first page can already reach them.
        this.mAndroidJs = new AndroidJs(this, this.mWebViewFragment.getWebView());
        this.mAndroidJs.getShareJs().setListener(new ShareBridgeListener(this));
        this.mAndroidJs.setOnJsStart(this.mTitleChangeListener);
        this.mWebViewFragment.setWebClientHandler(this);
        this.initWebView();
        this.mWebViewFragment.loadUrl(this.mUrl);
        this.getCYSupportActionBar().setNaviImgBtnWithoutBackground(DrawableResources.share_icon_white, new ShareClickListener(this));
        // Visible when a share key or intent share content exists. processShareCaptureUrl can turn
        // it on later.
        this.getCYSupportActionBar().showNaviImgBtn(!TextUtils.isEmpty(this.mShareKey) || this.mShowShareBtn);
        if (!TextUtils.isEmpty(this.mShareKey)) {
            this.loadShareInfo();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // With zoom controls on, the WebView is destroyed by a runnable posted after
        // ViewConfiguration's zoom controls timeout instead of at once.
        if (this.mZoomControls) {
            long postDelay = ViewConfiguration.getZoomControlsTimeout();
            (new Handler()).postDelayed(new WebViewDestroyRunnable(this), postDelay);
        } else {
            this.mWebViewFragment.getWebView().destroy();
        }
    }

    // Pages request sharing by raising an alert whose message is a JSON object of type "garsavio_share".
    protected boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
        boolean success = false;

        try {
            if (!TextUtils.isEmpty(message)) {
                try {
                    JSONObject json = new JSONObject(message);
                    String type = json.optString("type");
                    if (!TextUtils.isEmpty(type)) {
                        // Any other non-empty type returns false. The finally block still cancels
                        // the alert.
                        if (!type.equals("garsavio_share")) {
                            return success;
                        }

                        // optString yields an empty string for a missing key, so absent fields
                        // blank out the corresponding share values.
                        this.mShareContent.mTitle = json.optString("title");
                        this.mShareContent.mDesc = json.optString("content");
                        this.mShareContent.mImgUrl = json.optString("image");
                        this.mShareContent.mPageUrl = json.optString("url");
                        this.mAndroidJs.getShareJs().share(this.mShareContent, null, true, true);
                        success = true;
                    }
                } catch (JSONException exception) {
                    exception.printStackTrace();
                }
            }
        } finally {
            // Cancels the JsResult on every path, including failed parsing and early return, so
            // the page's alert call completes without a dialog.
            result.cancel();
        }

        return success;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops any page load that is still running while the activity is not visible.
        this.mWebViewFragment.getWebView().stopLoading();
    }

    /**
     * Any non-empty open_type parameter opens the whole URL in a new web view screen. The current
     * page then counts the URL as handled.
     */
    public boolean openUrlInAnotherWebView(String url) {
        boolean success = false;
        Uri uri = Uri.parse(url);
        String param = uri.getQueryParameter("open_type");
        if (!TextUtils.isEmpty(param)) {
            success = true;
            NV.o(this, "me.garsavio.GarsavioIntent.ACTION_OPEN_WEBVIEW", "z5", url);
        }

        return success;
    }

    /**
     * A URL without an http or https scheme is prefixed with the online host, and then device info
     * is appended. Empty input skips both steps.
     */
    protected String preprocessUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            AppServerConfig config;
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                config = AppServerConfig.getInstance(this.getApplicationContext());
                url = config.onlineHost() + this.mUrl;
            }

            url = this.appendDeviceInfoToUrl(url);
            AppLog.debug("webview url: " + url);
        }

        try {
            URL parsedUrl = new URL(url);
            if (parsedUrl.getHost().contains(".garsavio.") || parsedUrl.getHost().contains(".chunyuyisheng.")) {
                if (parsedUrl.getProtocol().equals("http")) {
                    url = "https" + url.substring("http".length());
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        return url;
    }

    /**
     * Posts to the UI thread, so it can be called from any thread.
     */
    protected void setShareBtn(boolean visible) {
        this.runOnUiThread(new NaviButtonRunnable(this, visible));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // The bridge is attached before the URL is examined, whichever branch then handles it.
        if (isGarsavioUrl(url)) {
            webView.addJavascriptInterface(this.mAndroidJs, "GarsavioNativeBridge");
        }

        // Starts as true; it becomes false only when no branch can act on the URL.
        boolean handled = true;
        Pattern pattern = Pattern.compile("garsavio://DOMContentLoaded");
        // The page signals this marker URL when its DOM is ready, and the loading indicator is
        // hidden.
        if (pattern.matcher(url).find()) {
            this.mWebViewFragment.showLoading(false);
        } else if (url.startsWith("tel:")) {
            Intent dialPhonIntent = new Intent("android.intent.action.DIAL", Uri.parse(url));
            this.startActivity(dialPhonIntent);
        } else if (url.endsWith(".mp4")) {
            AppInstaller.openVideo(this, url);
        } else {
            pattern = Pattern.compile("/api/news/share");
            if (pattern.matcher(url).find()) {
                // The share endpoint isn't loaded. Instead, the page's getShareContent result is
                // raised as an alert, which onJsAlert parses.
                this.mWebViewFragment.getWebView().loadUrl("javascript:alert(getShareContent())");
            } else {
                pattern = Pattern.compile("/media/image");
                if (pattern.matcher(url).find()) {
                    this.viewImage(url);
                } else if (url.contains("webapp/capture/share")) {
                    this.processShareCaptureUrl(url);
                } else if (!this.jumpToLogin(url) && !this.openUrlInAnotherWebView(url)) {
                    Intent intent = UrlIntentParser.getIntentFromURL(this, url);
                    if (intent != null) {
                        try {
                            this.startActivity(intent);
                        } catch (Exception exception) {
                            // A failure to start the intent, for example when no activity can
                            // handle it, counts as unhandled.
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                }
            }
        }

        // Only a target that the WebView loads itself replaces the page; a foreign one loses the
        // bridge.
        if (!handled && !isGarsavioUrl(url)) {
            webView.removeJavascriptInterface("GarsavioNativeBridge");
        }
        return handled;
    }

    /**
     * Shows a progress dialog and downloads the image to a local file named from the URL. The
     * operation's callback gets the file and URL once the download finishes.
     */
    protected void viewImage(String url) {
        this.showDialog("正在下载图片", "downloading");
        File imageFile = AppStorage.getImageFile(AppServerConfig.getLocalMediaFileName(url));
        this.getScheduler().sendOperation(new ImageDownloadOperation(url, imageFile.getPath(), 0, new ImageDownloadCallback(this, imageFile, url)));
    }
}
