/*
 * Binds CommonWebViewActivity40 to its views, layout and intent extras. It puts the support
 * fragment named fragment_webview into mWebViewFragment and looks up the layout by name when the
 * app runs. It then copies each extra into its field, with the field's current value as the
 * fallback. An absent key therefore keeps the field's initializer default, and a null Bundle
 * leaves every field as it was.
 */
package me.garsavio.base.activity;

import android.content.Context;
import android.os.Bundle;

import me.garsavio.base.fragment.CommonWebViewFragment;
import me.garsavio.base.share.ShareContent;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class CommonWebViewActivity40$$Processor<T extends CommonWebViewActivity40> extends ActivityProcessor<T> {
    @Override
    protected void bindViewsInternal(T t) {
        t.mWebViewFragment = (CommonWebViewFragment) getV4Fragment(t, "fragment_webview", t.mWebViewFragment);
    }

    @Override
    protected int layoutResource(T t, Context context) {
        // getIdentifier returns 0 when no layout by this name exists in the app's package.
        return t.getResources().getIdentifier("activity_common_web_view_40", "layout", context.getPackageName());
    }

    @Override
    protected void parseExtrasInternal(T t, Bundle extras) {
        if (extras != null) {
            t.mZoomControls = extras.getBoolean(CommonWebViewActivity40.ARG_ZOOM_CONTROLS, t.mZoomControls);
            t.mCanGoBack = extras.getBoolean(CommonWebViewActivity40.ARG_CAN_GO_BACK, t.mCanGoBack);
            t.mUrl = extras.getString("z5", t.mUrl);
            t.mTitle = extras.getString("z6", t.mTitle);
            t.mBlockImage = extras.getBoolean("block_image", t.mBlockImage);
            t.mShareKey = extras.getString("share_key", t.mShareKey);
            // Assigned only when the key exists, so the field stays null without it;
            // onContinueCreate then builds a default ShareContent.
            if (extras.containsKey(CommonWebViewActivity40.ARG_SHARE_CONTENT)) {
                t.mShareContent = (ShareContent) extras.get(CommonWebViewActivity40.ARG_SHARE_CONTENT);
            }
        }
    }
}
