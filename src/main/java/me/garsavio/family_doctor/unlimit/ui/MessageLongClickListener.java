/*
 * Posts a long-press event for its message on the default message bus when a chat text bubble is
 * long-clicked.
 */
package me.garsavio.family_doctor.unlimit.ui;

import android.view.View;

import me.garsavio.chat.MessageBus;
import me.garsavio.family_doctor.unlimit.event.MessageLongPressEvent;
import me.garsavio.l.message.ChatMessage;

final class MessageLongClickListener implements View.OnLongClickListener {

    final ChatTextContentView contentView;

    final ChatMessage msg;

    MessageLongClickListener(ChatTextContentView view, ChatMessage msg) {
        contentView = view;
        this.msg = msg;
    }

    @Override
    public final boolean onLongClick(View view) {
        MessageBus.getDefault().send(new MessageLongPressEvent(msg));
        // Returning false leaves the long click unconsumed, so the view's own long-click handling
        // can still run.
        return false;
    }
}
