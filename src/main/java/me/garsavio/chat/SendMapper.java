/*
 * Links the createAndSendMsg chain to ChatSession.sendMessage, turning the stored message into the
 * Observable of the server's reply that flatMap then merges.
 */
package me.garsavio.chat;

import rx.functions.Func1;

import rx.Observable;

import me.garsavio.l.message.ChatMessage;

final class SendMapper implements Func1
{
    final ChatSession session;

    SendMapper(ChatSession session)
    {
        this.session = session;
    }

    @Override
    public final Object call(Object object)
    {
        return sendMessageAndWrap((ChatMessage) object);
    }

    private Observable<ChatMessage> sendMessageAndWrap(ChatMessage message)
    {
        return this.session.sendMessage(message);
    }
}
