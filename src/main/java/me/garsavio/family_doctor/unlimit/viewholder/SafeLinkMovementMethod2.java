/*
 * Link movement method that hands touch handling to LinkMovementMethod and catches any Exception
 * thrown there. A caught exception has its stack trace printed, and the method returns true.
 */
package me.garsavio.family_doctor.unlimit.viewholder;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

final class SafeLinkMovementMethod2 extends LinkMovementMethod {
    final SimpleTextViewHolder viewHolder;

    SafeLinkMovementMethod2(SimpleTextViewHolder viewHolder) {
        super();
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        try {
            // On a normal return the superclass result is passed through unchanged.
            return super.onTouchEvent(textView, spannable, motionEvent);
        } catch (Exception e) {
            // a failing link touch is treated as consumed instead of crashing
            e.printStackTrace();
        }
        return true;
    }
}
