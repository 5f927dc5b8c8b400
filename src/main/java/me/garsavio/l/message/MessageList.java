/*
 * JSON wrapper for a message_list array of ChatMessage.
 */
package me.garsavio.l.message;

import java.util.ArrayList;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class MessageList extends JsonModel {
    @JsonField(key = "message_list")
    public ArrayList<ChatMessage> msgList = new ArrayList<>();
}
