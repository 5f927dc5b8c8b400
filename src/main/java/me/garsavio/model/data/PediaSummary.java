package me.garsavio.model.data;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

/**
 * An encyclopedia entry that a summary points to.
 */
public class PediaSummary extends JsonModel {
    @JsonField(key = "title")
    private String mTitle;

    public String getTitle() {
        return mTitle;
    }
}
