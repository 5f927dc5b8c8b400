/*
 * Relays a finished file upload to an Rx subscriber. On success it stores the returned url in the
 * action's message content, emits that message and completes. On failure it forwards the
 * exception.
 */
package me.garsavio.chat;

import android.net.Uri;

import rx.Subscriber;

import me.garsavio.upload.UploadCallback;

final class MessageUploadCallback extends UploadCallback {
    final UploadAction action;
    final Subscriber subscriber;

    MessageUploadCallback(UploadAction action, Subscriber subscriber) {
        this.action = action;
        this.subscriber = subscriber;
    }

    @Override
    public final void onUploadReturn(int kind, int code, Uri uri, String url, Exception exception) {
        // Nothing is delivered once the subscriber has unsubscribed.
        if (!this.subscriber.isUnsubscribed()) {
            if (exception == null) {
                this.action.message.content.url = url;
                this.subscriber.onNext( this.action.message);
                this.subscriber.onCompleted();
                return;
            }
            this.subscriber.onError(exception);
        }
    }
}
