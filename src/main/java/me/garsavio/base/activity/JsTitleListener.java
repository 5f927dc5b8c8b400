/*
 * Receives a title from page JavaScript, stores it on the activity and posts message code 1 to the
 * title handler, which then applies that stored title.
 */
package me.garsavio.base.activity;

import android.os.Message;

import me.garsavio.base.share.JsStartCallback;

final class JsTitleListener implements JsStartCallback {
    final CommonWebViewActivity40 activity;
    JsTitleListener(final CommonWebViewActivity40 commonWebViewActivity40) {
        activity = commonWebViewActivity40;
    }

    @Override
    public final void onJsStart(final String title) {
        // The title is stored before the message is sent because the handler reads mTitle, not the
        // message.
        activity.mTitle = title;
        final Message message = new Message();
        message.what = 1;
        activity.mTitleHandler.sendMessage(message);
    }
}
