package me.garsavio.chat;

import d.c_2;

import me.garsavio.l.message.ChatMessage;

/**
 * Runs the full ChatSession.sendMessage pipeline for each message in createAndSendMsg.
 */
final class SendMapper implements d.d.aa
{
    final ChatSession session;

    SendMapper(ChatSession session)
    {
        this.session = session;
    }

    @Override
    public final Object call(Object object)
    {
        return sendMessageAndWrap((ChatMessage) object);
    }

    private c_2<ChatMessage> sendMessageAndWrap(ChatMessage message)
    {
        return this.session.sendMessage(message);
    }
}
