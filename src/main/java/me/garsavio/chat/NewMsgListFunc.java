package me.garsavio.chat;

import me.garsavio.l.message.MessageList;

final class NewMsgListFunc implements d.d.aa
{
    final ChatSession session;

    NewMsgListFunc(ChatSession session)
    {
        this.session = session;
    }

    @Override
    public final Object call(Object object)
    {
        return newMsgList();
    }

    /**
     * Ignores the input and returns a new, empty MessageList on every call.
     */
    private static MessageList newMsgList()
    {
        return new MessageList();
    }
}
