/*
 * Adapts a ShareCallback to the JavaScript bridge. On either outcome it sets the success flag on
 * the held ShareResult and sends that result's string form to the named JavaScript callback
 * through host.doJS. The same ShareResult object is changed in place.
 */
package me.garsavio.base.share;

import me.garsavio.share.callback.ShareCallback;

final class ShareResultListener implements ShareCallback {
    final JsBridge host;

    final ShareResult result;

    final String callbackName;

    ShareResultListener(JsBridge host, ShareResult result, String callbackName) {
        this.host = host;
        this.result = result;
        this.callbackName = callbackName;
    }

    @Override
    public final void onShareReturn() {
        this.result.mShareSuccess = true;
        this.host.doJS(this.callbackName, this.result.toString());
    }

    @Override
    public final void onShareFailed(String error) {
        this.result.mShareSuccess = false;
        this.host.doJS(this.callbackName, this.result.toString());
    }
}
