/*
 * Terminal subscriber for resends: each emitted message is reported as a success and any error as
 * a failure, while completion is ignored; a null callback silences both.
 */
package me.garsavio.chat;

import rx.Subscriber;

import me.garsavio.l.message.ChatMessage;

final class ResendSubscriber extends Subscriber<ChatMessage>
{
    final SendCallback callback;
    final ChatSession session;

    ResendSubscriber(ChatSession session, SendCallback callback)
    {
        this.session = session;
        this.callback = callback;
    }

    /**
     * sendMessage emits the server's reply carrying the local objectId, not the object originally
     * passed to resendMsg.
     */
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

    private void notifySuccess(ChatMessage user)
    {
        if (this.callback != null)
        {
            this.callback.onSendSuccess(user);
        }
    }
}
