/*
 * Decides, after the local read in loadMsgs, whether to top up from the server. It returns an
 * Observable that flatMap flattens: either the local list itself, or a history pull followed by a
 * fresh local read.
 */
package me.garsavio.chat;

import rx.functions.Func1;

import rx.Observable;

import java.util.List;

import me.garsavio.l.message.ChatMessage;

final class LoadMsgsMapper implements Func1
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

    private Observable fetchMoreIfShort(List<ChatMessage> messageList)
    {
        // Example: count 20 with 7 local rows and fetchFromServer true pulls history; with 20
        // rows, or with fetching off, the local list passes through. A null list would throw here.
        if (messageList.size() < this.count && this.fetchFromServer)
        {
            return this.session.pullHistoryFormServer().map(new PullHistoryMapper(this));
        }
        return Observable.just((Object) messageList);
    }
}
