/*
 * Event object carrying the chat message whose text bubble was long-pressed;
 * MessageLongClickListener posts it on the message bus.
 */
package me.garsavio.family_doctor.unlimit.event;

import me.garsavio.l.message.ChatMessage;

public final class MessageLongPressEvent {
    public ChatMessage msg;
    public MessageLongPressEvent(ChatMessage msg){
        this.msg = msg;
    }
}
