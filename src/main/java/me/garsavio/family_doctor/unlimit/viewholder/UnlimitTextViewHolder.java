/*
 * Shows a plain text message inside the direction-dependent base row by handing the message to
 * ChatTextContentView, which sets up the text view from it.
 */
package me.garsavio.family_doctor.unlimit.viewholder;

import android.content.Context;

import me.garsavio.l.message.ChatMessage;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.unlimit.ui.ChatTextContentView;
import me.garsavio.g7anno.annotation.ViewBinding;

public class UnlimitTextViewHolder extends UnlimitViewHolder {


    @ViewBinding(idStr = "textContent")
    ChatTextContentView mTextContentView;

    public UnlimitTextViewHolder() {

    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.chat_item_text;
    }

    @Override
    protected void showContentView(Context context, ChatMessage chatMessage) {
        mTextContentView.initChatTextView(chatMessage);
    }

}
