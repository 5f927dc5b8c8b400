/*
 * Shows an image message: chat_item_image is inflated into the direction-dependent base row, and
 * the message is handed to ChatImageLayout to set itself up.
 */
package me.garsavio.family_doctor.unlimit.viewholder;

import android.content.Context;

import me.garsavio.l.message.ChatMessage;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.unlimit.ui.ChatImageLayout;
import me.garsavio.g7anno.annotation.ViewBinding;

public class UnlimitImageViewHolder extends UnlimitViewHolder {

    @ViewBinding(idStr = "imagelayout")
    ChatImageLayout mChatImageLayout;

    @Override
    protected int getContentViewLayout() {
        return R.layout.chat_item_image;
    }

    @Override
    protected void showContentView(Context context, ChatMessage chatMessage) {
        mChatImageLayout.initChatImageView(chatMessage);
    }

}
