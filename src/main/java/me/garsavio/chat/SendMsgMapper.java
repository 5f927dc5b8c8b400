/*
 * Posts one message to the server as a form-style parameter string and returns the API's
 * Observable of the reply.
 */
package me.garsavio.chat;

import rx.functions.Func1;

import rx.Observable;

import java.net.URLEncoder;

import me.garsavio.l.message.ChatMessage;

final class SendMsgMapper implements Func1
{
    final ChatSession session;

    SendMsgMapper(ChatSession session)
    {
        this.session = session;
    }

    @Override
    public final Object call(Object object)
    {
        return postMessage((ChatMessage) object);
    }

    private Observable<ChatMessage> postMessage(ChatMessage msg)
    {
        // The content's toString form is URL-encoded, so text like a&b=c becomes a%26b%3Dc and
        // cannot split the parameters.
        String params = String.format("conversation_id=%s&content=%s", this.session.mConvId, URLEncoder.encode(msg.content.toString()));
        return this.session.mUnlimitApiService.sendMsg(params);
    }
}
