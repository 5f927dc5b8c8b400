/*
 * Ends the loadMsgs chain by asking the database helper to mark every loaded message as read, then
 * emits the same list, whether it came from the first local read or from the re-read after a
 * server top-up.
 */
package me.garsavio.chat;

import rx.functions.Func1;

import java.util.List;

import me.garsavio.unlimit.db.UnlimitDbHelper;
import me.garsavio.l.message.ChatMessage;

final class MarkReadMapper implements Func1
{
    final ChatSession session;

    MarkReadMapper(ChatSession session)
    {
        this.session = session;
    }

    @Override
    public final Object call(Object object)
    {
        return markRead((List) object);
    }

    private List<ChatMessage> markRead(List<ChatMessage> messageList)
    {
        UnlimitDbHelper.getInstance(this.session.mContext).markMsgsAsHaveRead(messageList);
        return messageList;
    }
}
