/*
 * Holds the boolean parsed from a reply's success key.
 */
package me.garsavio.family_doctor.healtharchive;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public class SuccessResponse extends JsonModel {
    @JsonField(key = "success")
    public boolean mIsSuccess;
}
