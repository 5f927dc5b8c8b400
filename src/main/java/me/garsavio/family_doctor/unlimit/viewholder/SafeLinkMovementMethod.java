/*
 * Link movement method that BusyReminderViewHolder creates for its reminder text, one instance per
 * show.
 */
package me.garsavio.family_doctor.unlimit.viewholder;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

// Link movement that swallows exceptions thrown while handling touches.
final class SafeLinkMovementMethod extends LinkMovementMethod {

    final BusyReminderViewHolder holder;

    SafeLinkMovementMethod(BusyReminderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onTouchEvent(TextView widget, Spannable buffer,
            MotionEvent event) {
        boolean ret;
        try {
            ret = super.onTouchEvent(widget, buffer, event);
        } catch (Exception ex) {
            ex.printStackTrace();
            // After a failure the touch is reported as handled, so the TextView does no further
            // processing of that event.
            ret = true;
        }

        return ret;
    }
}
