/*
 * Error handler for sendMessage: records SendFailed for the original message's objectId, then
 * returns Observable.error with the same throwable so the subscriber's onError still sees the
 * failure.
 */
package me.garsavio.chat;

import rx.functions.Func1;

import rx.Observable;

import me.garsavio.unlimit.db.UnlimitDbHelper;
import me.garsavio.l.message.ChatMessage;
import me.garsavio.l.message.MessageStatus;

final class SendErrorMapper implements Func1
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

    private Observable<? extends ChatMessage> markSendFailed(Throwable throwable)
    {
        // Uses the constructor's message because the throwable carries no message to identify the
        // row.
        UnlimitDbHelper.getInstance(this.session.mContext).updateStatus(this.message.objectId, MessageStatus.SendFailed);
        return Observable.error(throwable);
    }
}
