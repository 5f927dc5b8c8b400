/*
 * Stores a server MessageList in the local database and unwraps it, so the new-messages pull emits
 * a plain List of the same message objects. It runs after ProcessNewMsgsAction, so stored rows
 * already carry the unread flags and fresh objectIds.
 */
package me.garsavio.chat;

import rx.functions.Func1;

import java.util.List;

import me.garsavio.unlimit.db.UnlimitDbHelper;
import me.garsavio.l.message.ChatMessage;
import me.garsavio.l.message.MessageList;

final class InsertHistoryMapper implements Func1
{
    final ChatSession session;

    InsertHistoryMapper(ChatSession session)
    {
        this.session = session;
    }

    @Override
    public final Object call(Object object)
    {
        return insertHistory((MessageList) object);
    }

    private List<ChatMessage> insertHistory(MessageList messages)
    {
        UnlimitDbHelper.getInstance(this.session.mContext).insertMsgs(messages.msgList);
        return messages.msgList;
    }
}
