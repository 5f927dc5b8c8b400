/*
 * Event object carrying the chat message whose play button was clicked; PlayButton posts it on the
 * message bus on every click.
 */
package me.garsavio.family_doctor.unlimit.event;

import me.garsavio.l.message.ChatMessage;

public final class PlayClickEvent {
    public ChatMessage msg;
    public PlayClickEvent(ChatMessage msg) {
        this.msg = msg;
    }
}
