/*
 * First step of sendMessage: media messages, with a positive uploadType, go through
 * ChatSession.uploadMedia before posting. Others, with -1, pass through unchanged via
 * Observable.just, so the following flatMap handles both the same way.
 */
package me.garsavio.chat;

import rx.functions.Func1;

import rx.Observable;

import me.garsavio.l.message.ChatMessage;

final class UploadMapper implements Func1
{
    final int uploadType;
    final ChatSession session;

    UploadMapper(ChatSession session, int uploadType)
    {
        this.session = session;
        this.uploadType = uploadType;
    }

    @Override
    public final Object call(Object object)
    {
        return uploadIfMedia((ChatMessage) object);
    }

    private Observable<ChatMessage> uploadIfMedia(ChatMessage msg)
    {
        if (this.uploadType > 0)
        {
            return this.session.uploadMedia(this.uploadType, msg);
        }
        return Observable.just(msg);
    }
}
