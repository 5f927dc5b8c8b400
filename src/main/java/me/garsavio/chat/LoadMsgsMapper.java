package me.garsavio.chat;

import d.c_2;

import java.util.List;

import me.garsavio.l.message.ChatMessage;

final class LoadMsgsMapper implements d.d.aa
{
    final int count;
    final boolean fetchFromServer;
    final ChatSession session;

    LoadMsgsMapper(ChatSession session, int count, boolean fetchFromServer)
    {
        this.session = session;
        this.count = count;
        this.fetchFromServer = fetchFromServer;
    }

    @Override
    public final Object call(Object object)
    {
        return fetchMoreIfShort((List<ChatMessage>) object);
    }

    /**
     * A null list throws here. When history is pulled, the server result is dropped and the local
     * rows are read again, so the caller always gets database order.
     */
    private c_2 fetchMoreIfShort(List<ChatMessage> messageList)
    {
        if (messageList.size() < this.count && this.fetchFromServer)
        {
            return this.session.pullHistoryFormServer().f(new PullHistoryMapper(this));
        }
        return c_2.a((Object) messageList);
    }
}
