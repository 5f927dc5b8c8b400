/*
 * Saves the server's reply for a sent message, copying the local objectId onto the reply first so
 * the database update targets the original message.
 */
package me.garsavio.chat;

import rx.functions.Func1;

import me.garsavio.unlimit.db.UnlimitDbHelper;
import me.garsavio.l.message.ChatMessage;

final class UpdateServerInfoMapper implements Func1
{
    final ChatMessage message;
    final ChatSession session;
    final int uploadType;

    UpdateServerInfoMapper(ChatSession session, ChatMessage message, int uploadType)
    {
        this.session = session;
        this.message = message;
        this.uploadType = uploadType;
    }

    @Override
    public final Object call(Object object)
    {
        return updateServerInfo((ChatMessage) object);
    }

    private ChatMessage updateServerInfo(ChatMessage serverInfo)
    {
        serverInfo.objectId = this.message.objectId;
        UnlimitDbHelper.getInstance(this.session.mContext).updateServerMsgInfo(serverInfo);
        // Only media sends change stored content: an image send has uploadType 49 and calls
        // updateContent, while a text send has -1 and skips it.
        if (this.uploadType > 0)
        {
            UnlimitDbHelper.getInstance(this.session.mContext).updateContent(serverInfo);
        }
        return serverInfo;
    }
}
