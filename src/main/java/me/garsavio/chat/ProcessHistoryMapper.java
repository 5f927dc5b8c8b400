package me.garsavio.chat;

import java.util.List;

import me.garsavio.l.message.ChatMessage;
import me.garsavio.l.message.MessageList;

final class ProcessHistoryMapper implements d.d.aa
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

    /**
     * A null MessageList throws NullPointerException. A null msgList inside it is passed through
     * as null.
     */
    private List<ChatMessage> processHistory(MessageList msgList)
    {
        return this.session.processHistoryMsgs(msgList.msgList);
    }
}
