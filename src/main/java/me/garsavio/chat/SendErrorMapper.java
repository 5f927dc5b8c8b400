package me.garsavio.chat;

import d.c_2;

import me.garsavio.unlimit.db.UnlimitDbHelper;
import me.garsavio.l.message.ChatMessage;
import me.garsavio.l.message.MessageStatus;

/**
 * Marks the stored row SendFailed before the error passes on.
 */
final class SendErrorMapper implements d.d.aa
{
    final ChatMessage message;
    final ChatSession session;

    SendErrorMapper(ChatSession session, ChatMessage message)
    {
        this.session = session;
        this.message = message;
    }

    @Override
    public final Object call(Object object)
    {
        return markSendFailed((Throwable) object);
    }

    private c_2<? extends ChatMessage> markSendFailed(Throwable throwable)
    {
        // The status is keyed by the objectId of the message captured at construction, because the
        // throwable carries no message.
        UnlimitDbHelper.getInstance(this.session.mContext).updateStatus(this.message.objectId, MessageStatus.SendFailed);
        return c_2.a(throwable);
    }
}
