/*
 * Carries an audio path and a duration until createMsg hands it the MessageBuilder, then writes
 * both into it through builder.audio.
 */
package me.garsavio.chat;

import me.garsavio.chat.message.MessageBuilder;

final class AudioSpecifier implements MsgTypeSpecifier
{
    final int duration;
    final String path;
    final ChatSession session;

    AudioSpecifier(ChatSession session, String path, int duration)
    {
        this.session = session;
        this.path = path;
        this.duration = duration;
    }

    @Override
    public final void specifyType(MessageBuilder builder)
    {
        builder.audio(this.path, this.duration);
    }
}
