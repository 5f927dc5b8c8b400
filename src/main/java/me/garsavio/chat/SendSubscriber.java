/*
 * Terminal subscriber of createAndSendMsg: forwards the server's reply to onSendSuccess, and any
 * error, after SendErrorMapper has marked the row failed, to onSendFailed. Completion is ignored
 * and a null callback receives nothing.
 */
package me.garsavio.chat;

import rx.Subscriber;

import me.garsavio.l.message.ChatMessage;

final class SendSubscriber extends Subscriber<ChatMessage>
{
    final SendCallback callback;
    final ChatSession session;

    SendSubscriber(ChatSession session, SendCallback callback)
    {
        this.session = session;
        this.callback = callback;
    }

    @Override
    public final void onNext(ChatMessage chatMessage)
    {
        if (this.callback != null)
        {
            this.callback.onSendSuccess(chatMessage);
        }
    }

    @Override
    public final void onError(Throwable e)
    {
        if (this.callback != null)
        {
            this.callback.onSendFailed(e);
        }
    }

    @Override
    public final void onCompleted()
    {
        // no-op
    }
}
