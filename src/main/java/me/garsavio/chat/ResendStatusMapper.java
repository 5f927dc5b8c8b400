/*
 * First step of resendMsg: marks the message SendStart with the timestamp taken at call time and
 * writes that to the database before anything is sent.
 */
package me.garsavio.chat;

import rx.functions.Func1;

import me.garsavio.unlimit.db.UnlimitDbHelper;
import me.garsavio.l.message.ChatMessage;
import me.garsavio.l.message.MessageStatus;

final class ResendStatusMapper implements Func1
{
    final ChatMessage message;
    final ChatSession session;
    final long timestamp;

    ResendStatusMapper(ChatSession session, ChatMessage message, long timestamp)
    {
        this.session = session;
        this.message = message;
        this.timestamp = timestamp;
    }

    @Override
    public final Object call(Object object)
    {
        return updateSendStart((ChatMessage) object);
    }

    private ChatMessage updateSendStart(ChatMessage serverInfo)
    {
        serverInfo.status = MessageStatus.SendStart;
        // Copying objectId from the constructor's message ties the database update to that
        // message's row; in resendMsg both are the same object.
        serverInfo.objectId = this.message.objectId;
        serverInfo.timestamp = this.timestamp;
        UnlimitDbHelper.getInstance(this.session.mContext).updateServerMsgInfo(serverInfo);
        return serverInfo;
    }
}
