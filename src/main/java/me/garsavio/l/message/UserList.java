/*
 * JSON wrapper for a user_list array of ChatUser.
 */
package me.garsavio.l.message;

import java.util.ArrayList;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class UserList extends JsonModel {
    @JsonField(key = "user_list")
    public ArrayList<ChatUser> userList;
}
