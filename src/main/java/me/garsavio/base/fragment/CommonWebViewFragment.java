/*
 * Builds, once per cached content view, a white RelativeLayout holding a configured HTML5WebView2
 * and, over it, a full-size container into which a GarsavioLoadingFragment is placed. The
 * CommonWebViewClient is created with this fragment. isLoadPageError, mWebClientHandler and
 * mWebView are package-visible for use by other classes in this package. Retrying clears the error
 * flag, shows the loading state and reloads the page.
 */
package me.garsavio.base.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import me.garsavio.G7Annotation.Fragment.G7Fragment;
import me.garsavio.base.ColorResources;
import me.garsavio.base.IdResources;
import me.garsavio.model.app.AppServerConfig;
import me.garsavio.widget.widget.HTML5WebView2;

/**
 * Hosts a WebView with a GarsavioLoadingFragment overlaid in a sibling container. This fragment
 * serves as the overlay's retry callback.
 */
public class CommonWebViewFragment extends G7Fragment implements LoadingCallback {
    /**
     * A single lazily made instance, so the overlay placed in the container and the one told to
     * show or hide are the same object.
     */
    private GarsavioLoadingFragment mLoadingFragment = null;
    WebClientHandler mWebClientHandler = null;
    /**
     * Created at field initialization, before any view exists. Because the field is protected, a
     * subclass can assign another client before onCreateView calls createWebView.
     */
    protected WebViewClient mWebClient = new CommonWebViewClient(this);
    boolean isLoadPageError = false;
    HTML5WebView2 mWebView = null;

    private void createWebView() {
        this.mWebView = new HTML5WebView2(getActivity());
        this.mWebView.setWebViewClient(this.mWebClient);
        WebSettings settings = this.mWebView.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSaveFormData(true);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        settings.setDomStorageEnabled(true);
        // Appends the app's user-agent suffix from AppServerConfig after the WebView's default
        // string.
        settings.setUserAgentString(settings.getUserAgentString() + AppServerConfig.getInstance(getAppContext()).getUserAgent());
        // On API 21 and later, setMixedContentMode is called by reflection with the
        // MIXED_CONTENT_COMPATIBILITY_MODE constant. Any lookup or invocation failure is printed,
        // and the WebView keeps its default mode.
        if (Build.VERSION.SDK_INT >= 21) {
            try {
                Field field = WebSettings.class.getDeclaredField("MIXED_CONTENT_COMPATIBILITY_MODE");
                // getDeclaredMethod searches only the runtime class of settings, not its
                // supertypes; if the method is not declared there, the NoSuchMethodException below
                // is caught.
                Method method = settings.getClass().getDeclaredMethod("setMixedContentMode", new Class[]{Integer.TYPE});
                field.setAccessible(true);
                method.setAccessible(true);
                method.invoke(settings, new Object[]{field.get(null)});
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e2) {
                e2.printStackTrace();
            } catch (IllegalAccessException e3) {
                e3.printStackTrace();
            } catch (NoSuchFieldException e4) {
                e4.printStackTrace();
            }
        }
    }

    public GarsavioLoadingFragment getLoadingFragment() {
        if (this.mLoadingFragment == null) {
            this.mLoadingFragment = new GarsavioLoadingFragment();
        }
        return this.mLoadingFragment;
    }

    public HTML5WebView2 getWebView() {
        return this.mWebView;
    }

    /**
     * mWebView is only assigned in onCreateView, so calling this earlier throws a
     * NullPointerException.
     */
    public void loadUrl(String url) {
        this.mWebView.loadUrl(url);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If a content view was cached earlier, it is returned unchanged, and WebView creation and
        // the overlay transaction are skipped.
        View contentView = getCachedContentView();
        if (contentView == null) {
            RelativeLayout rootView = new RelativeLayout(getActivity());
            contentView = rootView;
            rootView.setBackgroundColor(getResources().getColor(ColorResources.text_white));
            createWebView();
            // -1 is MATCH_PARENT for both width and height.
            this.mWebView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
            rootView.addView(this.mWebView);
            RelativeLayout fragmentContainer = new RelativeLayout(getActivity());
            fragmentContainer.setId(IdResources.layout_webview_container);
            fragmentContainer.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
            // Added after the WebView, so the container and the loading overlay inside it draw on
            // top.
            rootView.addView(fragmentContainer);
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.replace(fragmentContainer.getId(), getLoadingFragment());
            // commitAllowingStateLoss lets the overlay be attached even after state was saved. The
            // transaction uses the manager this fragment belongs to, not a child manager.
            transaction.commitAllowingStateLoss();
            cacheContentView(contentView);
            getLoadingFragment().setCallback(this);
        }
        return contentView;
    }

    @Override
    public void onRetryClicked() {
        // Does nothing before the WebView exists.
        if (this.mWebView != null) {
            this.isLoadPageError = false;
            getLoadingFragment().showLoading();
            this.mWebView.reload();
        }
    }

    public void setWebClientHandler(WebClientHandler wcHandler) {
        this.mWebClientHandler = wcHandler;
    }

    /**
     * Exceptions from show or hide are printed and swallowed, for example a null FragmentManager
     * when the overlay is not attached.
     */
    public void showLoading(boolean show) {
        try {
            if (show) {
                getLoadingFragment().show();
            } else {
                getLoadingFragment().hide();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
