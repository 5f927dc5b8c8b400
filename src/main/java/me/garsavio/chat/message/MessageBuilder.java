/*
 * Fills one ChatMessage step by step. audio, image or text sets the content, and the last call
 * wins because each one replaces it. target sets the conversation. preBuild stamps the send fields
 * and returns that same instance, so builder calls made after it still change the returned
 * message.
 */
package me.garsavio.chat.message;

import android.text.TextUtils;

import java.util.UUID;

import me.garsavio.l.message.ChatMessage;
import me.garsavio.l.message.MessageContent;
import me.garsavio.l.message.MessageStatus;

public final class MessageBuilder {
    ChatMessage msg = new ChatMessage();

    public final void audio(String objectId, int time) {
        msg.objectId = objectId;
        MessageContent messageContent = new MessageContent();
        msg.content = messageContent;
        msg.content.type = "audio";
        // Converts seconds to milliseconds: 3 becomes 3000.
        msg.content.duration = time * 1000;
    }

    public final void image(String objectId) {
        msg.objectId = objectId;
        MessageContent messageContent = new MessageContent();
        msg.content = messageContent;
        msg.content.type = "image";
    }

    public final ChatMessage preBuild(int userID) {
        msg.status = MessageStatus.SendStart;
        msg.showTarget = "all";
        msg.timestamp = ChatFileUtils.getCurrentTimestamp();
        msg.fromId = userID;
        // Text messages carry no objectId, so a random UUID is used here, and the message id is
        // derived from it.
        if (TextUtils.isEmpty(msg.objectId)) {
            msg.objectId = UUID.randomUUID().toString();
        }
        msg.id = "send_msg_" + msg.objectId;
        return msg;
    }

    public final void target(String params) {
        msg.conversationId = params;
        msg.hasRead = true;
    }

    public final void text(String text) {
        MessageContent messageContent = new MessageContent();
        msg.content = messageContent;
        msg.content.type = "text";
        msg.content.text = text;
    }
}
