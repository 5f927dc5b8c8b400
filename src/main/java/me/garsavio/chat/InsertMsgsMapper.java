/*
 * Saves an already processed history list to the database and emits the same list unchanged, so
 * the later local re-read in PullHistoryMapper finds those messages already stored.
 */
package me.garsavio.chat;

import rx.functions.Func1;

import java.util.List;

import me.garsavio.unlimit.db.UnlimitDbHelper;
import me.garsavio.l.message.ChatMessage;

final class InsertMsgsMapper implements Func1
{
    final ChatSession session;

    InsertMsgsMapper(ChatSession session)
    {
        this.session = session;
    }

    @Override
    public final Object call(Object object)
    {
        return insertMsgs((List) object);
    }

    private List<ChatMessage> insertMsgs(List<ChatMessage> msgs)
    {
        UnlimitDbHelper.getInstance(this.session.mContext).insertMsgs(msgs);
        return msgs;
    }
}
