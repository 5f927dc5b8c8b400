/*
 * Link movement method for chat text that catches any exception thrown while handling a touch on a
 * link, so the failure is logged instead of escaping touch dispatch.
 */
package me.garsavio.family_doctor.unlimit.ui;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

final class ChatLinkMovementMethod extends LinkMovementMethod {

    final ChatTextContentView contentView;

    ChatLinkMovementMethod(ChatTextContentView view) {
        super();
        contentView = view;
    }

    @Override
    public final boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        boolean b = false;
        try {
            b = super.onTouchEvent(widget, buffer, event);
        } catch (Exception e) {
            e.printStackTrace();
            // After an exception the event is reported as handled, so the view does not process it
            // any further.
            b = true;
        }
        return b;
    }
}
