/*
 * Applies the page title: message code 1 sets the activity title from mTitle, which
 * JsTitleListener writes before posting. Other codes only reach the superclass handler.
 */
package me.garsavio.base.activity;

import android.content.Context;
import android.os.Message;

import me.garsavio.G7Annotation.OS.SafeHandler;

final class TitleHandler extends SafeHandler {
    final CommonWebViewActivity40 activity;
    TitleHandler(final CommonWebViewActivity40 commonWebViewActivity40, final Context context) {
        super(context);
        activity = commonWebViewActivity40;
    }

    @Override
    public final void handleMessage(final Message msg) {
        super.handleMessage(msg);
        // 1: the page title has been received
        if (msg.what == 1) {
            activity.setTitle(activity.mTitle);
        }
    }
}
