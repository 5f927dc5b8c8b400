/*
 * Shows a prompt row in the mid layout with no avatar. Its HTML text comes either from a message
 * fixed when the holder is built or from the chat message's own text. When neither has text, the
 * content area is hidden.
 */
package me.garsavio.family_doctor.unlimit.viewholder;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import me.garsavio.l.message.ChatMessage;
import me.garsavio.l.message.UserList;
import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.annotation.ViewBinding;

public class SimpleTextViewHolder extends UnlimitViewHolder {

    /**
     * When non-empty, this replaces the message content for every message this holder shows.
     */
    protected String mMsg;

    @ViewBinding(idStr = "reminder_tv")
    TextView mReminderTextView;

    public SimpleTextViewHolder() {

    }

    public SimpleTextViewHolder(String msg) {
        mMsg = msg;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.chat_common_prompt_layout;
    }

    @Override
    public void showAvatar(UserList ul, ChatMessage chatMessage, Context context) {
        if (mAvatarView != null) {
            mAvatarView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getViewLayout(ChatMessage chatMessage) {
        return R.layout.chat_mid_layout;
    }

    @Override
    protected void showContentView(Context context, ChatMessage chatMessage) {
        // Example: a holder built with no message, or an empty one, falls back to content.text. If
        // that is empty too, the whole content layout is hidden rather than showing a blank row.
        String text = TextUtils.isEmpty(mMsg) ? chatMessage.content.text : mMsg;
        if (TextUtils.isEmpty(text)) {
            mContentLayout.setVisibility(View.GONE);
        } else {
            mContentLayout.setVisibility(View.VISIBLE);
            // The text is parsed as HTML, so markup and anchor links become spans. The movement
            // method lets those spans receive taps.
            mReminderTextView.setText(Html.fromHtml(text));
            mReminderTextView.setMovementMethod(new SafeLinkMovementMethod2(this));
        }
    }

}
