package me.garsavio.chat;

import d.av;
import d.by;

import me.garsavio.upload.FileUploader;
import me.garsavio.l.message.ChatMessage;

/* Uploads the message's file and hands the message, with its url set, to the subscriber. */
final class UploadAction implements av {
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

    private void upload(by<? super ChatMessage> subscriber) {
        FileUploader.upload(this.agent.mContext, this.kind, new MessageUploadCallback(this, subscriber), this.filePath);
    }

    /**
     * The raw Object is cast to by, so anything other than a by fails here with
     * ClassCastException.
     */
    @Override
    public final void call(Object obj) {
        by subscriber = (by) obj;
        FileUploader.upload(this.agent.mContext, this.kind, new MessageUploadCallback(this, subscriber), this.filePath);
    }
}
