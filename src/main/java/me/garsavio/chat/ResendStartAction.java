/*
 * Reports onSendStart for a resent message after its database status was set to SendStart; it runs
 * on the io thread of the resend chain, and a null callback makes it do nothing.
 */
package me.garsavio.chat;

import rx.functions.Action1;

import me.garsavio.l.message.ChatMessage;

final class ResendStartAction implements Action1
{
    final SendCallback callback;
    final ChatSession session;

    ResendStartAction(ChatSession session, SendCallback callback)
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
