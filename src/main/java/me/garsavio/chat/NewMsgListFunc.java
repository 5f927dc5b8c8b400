/*
 * Serves as the onErrorReturn fallback for new-message pulls: it ignores the error and returns a
 * newly built MessageList so the stream continues.
 */
package me.garsavio.chat;

import rx.functions.Func1;

import me.garsavio.l.message.MessageList;

final class NewMsgListFunc implements Func1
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

    private static MessageList newMsgList()
    {
        return new MessageList();
    }
}
