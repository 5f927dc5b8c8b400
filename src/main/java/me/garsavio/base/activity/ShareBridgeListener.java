/*
 * Lets the share bridge control the web view activity. It toggles the share button and stores the
 * share content and JavaScript callback string that ShareClickListener later passes to share.
 */
package me.garsavio.base.activity;

import me.garsavio.base.share.ShareContent;
import me.garsavio.base.share.ShareView;

final class ShareBridgeListener implements ShareView {
    final CommonWebViewActivity40 activity;
    ShareBridgeListener(final CommonWebViewActivity40 commonWebViewActivity40) {
        activity = commonWebViewActivity40;
    }

    @Override
    public final void setShareBtn(final boolean visible) {
        activity.setShareBtn(visible);
    }

    @Override
    public final void setShareContent(final ShareContent shareContent, final String callback) {
        activity.mShareContent = shareContent;
        activity.mJsShareCallBack = callback;
    }
}
