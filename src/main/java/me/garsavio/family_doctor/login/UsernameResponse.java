/*
 * Maps the "username" field of a JSON reply onto a public string.
 */
package me.garsavio.family_doctor.login;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public class UsernameResponse extends JsonModel
{
    @JsonField(key = "username")
    public String username;
}
