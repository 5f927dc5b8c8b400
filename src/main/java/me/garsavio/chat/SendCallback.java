package me.garsavio.chat;

import me.garsavio.l.message.ChatMessage;

/**
 * Receives progress of one send or resend: start, then success or failure.
 */
public interface SendCallback
{
    void onSendStart(ChatMessage message);

    void onSendSuccess(ChatMessage message);

    void onSendFailed(Throwable e);
}
