package me.garsavio.family_doctor.healtharchive;

import me.garsavio.json.JsonableObject;
import me.garsavio.json.annotation.JsonKey;

/**
 * Save reply body; the JSON key "success" fills mIsSuccess.
 */
public class SuccessResponse extends JsonableObject {
    @JsonKey(key = "success")
    public boolean mIsSuccess;
}
