/*
 * Strategy that createMsg invokes to give a builder its content type.
 */
package me.garsavio.chat;

import me.garsavio.chat.message.MessageBuilder;

public interface MsgTypeSpecifier
{
    void specifyType(MessageBuilder builder);
}
