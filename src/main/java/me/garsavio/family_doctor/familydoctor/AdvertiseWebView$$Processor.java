/*
 * Gives AdvertiseWebView its layout, binds its web view field by id, and reads the page URL from
 * the extras of the starting intent.
 */
package me.garsavio.family_doctor.familydoctor;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

/**
 * Wires the annotated fields of AdvertiseWebView to its layout and intent extras.
 */
public class AdvertiseWebView$$Processor<T extends AdvertiseWebView> extends ActivityProcessor<T> {
    @Override
    protected void bindViewsInternal(T activity) {
        activity.mWebView = (WebView) getView(activity, R.id.advertise_web_view, activity.mWebView);
    }

    @Override
    protected int layoutResource(T activity, Context context) {
        return R.layout.advertise_webview;
    }

    @Override
    protected void parseExtrasInternal(T activity, Bundle bundle) {
        if (bundle != null) {
            // With no "z5" extra, or a null value for it, the field keeps the value it already
            // has.
            activity.mPageUrl = bundle.getString("z5", activity.mPageUrl);
        }
    }
}
