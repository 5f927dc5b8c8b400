/*
 * Holds message text and, when createMsg passes in its MessageBuilder, sets the message up as text
 * through builder.text.
 */
package me.garsavio.chat;

import me.garsavio.chat.message.MessageBuilder;

final class TextSpecifier implements MsgTypeSpecifier
{
    final String text;
    final ChatSession session;

    TextSpecifier(ChatSession session, String text)
    {
        this.session = session;
        this.text = text;
    }

    @Override
    public final void specifyType(MessageBuilder builder)
    {
        builder.text(this.text);
    }
}
