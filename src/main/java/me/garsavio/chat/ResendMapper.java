package me.garsavio.chat;

import d.c_2;

import me.garsavio.l.message.ChatMessage;

/**
 * Resending runs all of sendMessage again, so an image or audio file is uploaded again.
 */
final class ResendMapper implements d.d.aa
{
    final ChatSession session;

    ResendMapper(ChatSession session)
    {
        this.session = session;
    }

    private c_2<ChatMessage> sendMessageAndWrap(ChatMessage message)
    {
        return this.session.sendMessage(message);
    }

    @Override
    public final Object call(Object object)
    {
        return sendMessageAndWrap((ChatMessage) object);
    }
}
