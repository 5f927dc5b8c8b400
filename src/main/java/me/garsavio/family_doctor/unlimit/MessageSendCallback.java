/*
 * Asks ChatActivity to reload at each stage of a send (start, success and failure), so the list is
 * re-read whenever a message's send state changes. The message and error arguments are not used.
 */
package me.garsavio.family_doctor.unlimit;

import me.garsavio.chat.SendCallback;
import me.garsavio.l.message.ChatMessage;

public final class MessageSendCallback implements SendCallback {

    final ChatActivity activity;

    public MessageSendCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSendFailed(Throwable throwable) {
        activity.reload();
    }

    @Override
    public final void onSendStart(ChatMessage chatMessage) {
        activity.reload();
    }

    @Override
    public final void onSendSuccess(ChatMessage chatMessage) {
        activity.reload();
    }
}
