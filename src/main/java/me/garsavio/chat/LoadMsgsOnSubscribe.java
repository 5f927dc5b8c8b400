/*
 * Supplies the first step of loadMsgs: on subscription it asks the database for count messages of
 * the session's conversation, emits that list once and completes. Because loadMsgs applies
 * subscribeOn(Schedulers.io()), the read happens on an io thread rather than the caller's.
 */
package me.garsavio.chat;

import rx.Observable;
import rx.Subscriber;

import java.util.List;

import me.garsavio.unlimit.db.UnlimitDbHelper;
import me.garsavio.l.message.ChatMessage;

final class LoadMsgsOnSubscribe implements Observable.OnSubscribe
{
    final int count;
    final ChatSession session;

    LoadMsgsOnSubscribe(ChatSession session, int count)
    {
        this.session = session;
        this.count = count;
    }

    @Override
    public final void call(Object object)
    {
        emitMsgs((Subscriber) object);
    }

    private void emitMsgs(Subscriber<? super List<ChatMessage>> subscriber)
    {
        List<ChatMessage> messageList = UnlimitDbHelper.getInstance(this.session.mContext).getMsgs(this.session.mConvId, this.count);
        subscriber.onNext(messageList);
        subscriber.onCompleted();
    }
}
