/*
 * Unwraps a server MessageList and runs ChatSession.processHistoryMsgs on its list, which flags
 * each message read and played, sets its direction and assigns a new objectId, then emits that
 * same list.
 */
package me.garsavio.chat;

import rx.functions.Func1;

import java.util.List;

import me.garsavio.l.message.ChatMessage;
import me.garsavio.l.message.MessageList;

final class ProcessHistoryMapper implements Func1
{
    final ChatSession session;

    ProcessHistoryMapper(ChatSession session)
    {
        this.session = session;
    }

    @Override
    public final Object call(Object object)
    {
        return processHistory((MessageList) object);
    }

    private List<ChatMessage> processHistory(MessageList msgList)
    {
        return this.session.processHistoryMsgs(msgList.msgList);
    }
}
