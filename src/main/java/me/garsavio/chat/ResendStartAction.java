package me.garsavio.chat;

import me.garsavio.l.message.ChatMessage;

/**
 * Fires after ResendStatusMapper, so the stored row already reads SendStart.
 */
final class ResendStartAction implements d.d.c_2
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
