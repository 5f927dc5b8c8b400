/*
 * Writes a newly built outgoing message to the database and passes the same object on. This has to
 * come before sending, because SendErrorMapper and UpdateServerInfoMapper later update that
 * message using its objectId.
 */
package me.garsavio.chat;

import rx.functions.Func1;

import me.garsavio.unlimit.db.UnlimitDbHelper;
import me.garsavio.l.message.ChatMessage;

final class InsertMsgMapper implements Func1
{
    final ChatSession session;

    InsertMsgMapper(ChatSession session)
    {
        this.session = session;
    }

    @Override
    public final Object call(Object object)
    {
        return insertMsgAndReturn((ChatMessage) object);
    }

    private ChatMessage insertMsgAndReturn(ChatMessage message)
    {
        UnlimitDbHelper.getInstance(this.session.mContext).insertMsg(message);
        return message;
    }
}
