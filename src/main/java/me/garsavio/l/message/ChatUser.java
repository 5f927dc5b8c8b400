/*
 * JSON model of a chat user holding an int id and an avatar string.
 */
package me.garsavio.l.message;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class ChatUser extends JsonModel {
    @JsonField(key = "id")
    public int id;
    @JsonField(key = "avatar")
    public String avatar;
}
