/*
 * Reports onSendStart once the new message is inserted locally; it runs on an io thread because
 * createAndSendMsg observes on Schedulers.io(), and a null callback is skipped.
 */
package me.garsavio.chat;

import rx.functions.Action1;

import me.garsavio.l.message.ChatMessage;

final class SendStartAction implements Action1
{
    final SendCallback callback;
    final ChatSession session;

    SendStartAction(ChatSession session, SendCallback callback)
    {
        this.session = session;
        this.callback = callback;
    }

    @Override
    public final void call(Object object)
    {
        notifyStart((ChatMessage) object);
    }

    private void notifyStart(ChatMessage user)
    {
        if (this.callback != null)
        {
            this.callback.onSendStart(user);
        }
    }
}
