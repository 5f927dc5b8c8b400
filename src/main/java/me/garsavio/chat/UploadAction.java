package me.garsavio.chat;

import rx.Observable;
import rx.Subscriber;

import me.garsavio.upload.FileUploader;
import me.garsavio.l.message.ChatMessage;

/* Uploads the message's file and hands the message, with its url set, to the subscriber. */
final class UploadAction implements Observable.OnSubscribe {
    /**
     * Each subscription starts a separate upload, with a new callback bound to that subscriber.
     */
    final ChatSession agent;
    final int kind;
    final ChatMessage message;
    final String filePath;

    UploadAction(ChatSession conversationAgent, int kind, ChatMessage message, String filePath) {
        this.agent = conversationAgent;
        this.kind = kind;
        this.message = message;
        this.filePath = filePath;
    }

    private void upload(Subscriber<? super ChatMessage> subscriber) {
        FileUploader.upload(this.agent.mContext, this.kind, new MessageUploadCallback(this, subscriber), this.filePath);
    }

    /**
     * The raw Object is cast to Subscriber, so anything other than a Subscriber fails here with
     * ClassCastException.
     */
    @Override
    public final void call(Object obj) {
        Subscriber subscriber = (Subscriber) obj;
        FileUploader.upload(this.agent.mContext, this.kind, new MessageUploadCallback(this, subscriber), this.filePath);
    }
}
