/*
 * JSON model holding a single string read from the "text" key.
 */
package me.garsavio.family_doctor.healtharchive.info;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class TextItem extends JsonModel {

    @JsonField(key = "text")
    public String text;
}
