/*
 * Holds an image path and, when createMsg hands it the MessageBuilder, sets the message up as an
 * image through builder.image.
 */
package me.garsavio.chat;

import me.garsavio.chat.message.MessageBuilder;

final class ImageSpecifier implements MsgTypeSpecifier
{
    final String path;
    final ChatSession session;

    ImageSpecifier(ChatSession session, String path)
    {
        this.session = session;
        this.path = path;
    }

    @Override
    public final void specifyType(MessageBuilder builder)
    {
        builder.image(this.path);
    }
}
