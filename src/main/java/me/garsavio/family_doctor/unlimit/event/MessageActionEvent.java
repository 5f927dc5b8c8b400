/*
 * Wraps one chat message as an event object; the message field stays publicly writable.
 */
package me.garsavio.family_doctor.unlimit.event;

import me.garsavio.l.message.ChatMessage;

public final class MessageActionEvent {
    public ChatMessage msg;
    public MessageActionEvent(ChatMessage msg) {
        this.msg = msg;
    }
}
