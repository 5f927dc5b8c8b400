/*
 * Shows a busy reminder row in the mid layout with the avatar hidden. The text is a fixed string
 * resource whose tail carries an AssistantServiceSpan. Touches on it go through
 * SafeLinkMovementMethod, so tapping the span sends the assistant-service event.
 */
package me.garsavio.family_doctor.unlimit.viewholder;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import me.garsavio.l.message.ChatMessage;
import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.annotation.ViewBinding;

public class BusyReminderViewHolder extends UnlimitViewHolder {

    @ViewBinding(idStr = "reminder_tv")
    TextView mReminderTextView;

    @Override
    protected int getContentViewLayout() {
        return R.layout.chat_item_busy_reminder;
    }

    @Override
    public int getViewLayout(ChatMessage chatMessage) {
        return R.layout.chat_mid_layout;
    }

    @Override
    protected void showContentView(Context context, ChatMessage chatMessage) {
        if (mAvatarView != null) {
            mAvatarView.setVisibility(View.GONE);
        }

        SpannableString ss = getReminderText(context);
        mContentLayout.setVisibility(View.VISIBLE);
        mReminderTextView.setText(ss);
        // A link movement method is what delivers taps to ClickableSpan.onClick; without it the
        // span would only be drawn.
        mReminderTextView.setMovementMethod(new SafeLinkMovementMethod(this));
    }

    // The last four characters of the reminder become a clickable link.
    private static SpannableString getReminderText(Context context) {
        String str = context.getString(R.string.busy_reminder_str);
        SpannableString ss = new SpannableString(str);
        int len = str.length();
        // Example: a ten-character string gets the span over indices 6 to 10, with 10 exclusive.
        // The resource must be at least four characters long, or the start index is negative.
        ss.setSpan(new AssistantServiceSpan(context), len - 4, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

}
