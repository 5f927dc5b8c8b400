/*
 * Passes a message whose status was already reset to SendStart into ChatSession.sendMessage, so
 * resends follow the same upload, post, store and failure path as first sends.
 */
package me.garsavio.chat;

import rx.functions.Func1;

import rx.Observable;

import me.garsavio.l.message.ChatMessage;

final class ResendMapper implements Func1
{
    final ChatSession session;

    ResendMapper(ChatSession session)
    {
        this.session = session;
    }

    private Observable<ChatMessage> sendMessageAndWrap(ChatMessage message)
    {
        return this.session.sendMessage(message);
    }

    @Override
    public final Object call(Object object)
    {
        return sendMessageAndWrap((ChatMessage) object);
    }
}
