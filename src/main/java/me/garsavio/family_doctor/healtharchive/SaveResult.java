/*
 * JSON model of a save reply, holding only the boolean read from the "success" key.
 */
package me.garsavio.family_doctor.healtharchive;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public class SaveResult extends JsonModel
{
    @JsonField(key = "success")
    public boolean mIsSuccess;
}
