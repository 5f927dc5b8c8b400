package me.garsavio.model.data;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

/**
 * A suggested checkup: its name and what it tells.
 */
public class CheckupSummary extends JsonModel {
    @JsonField(key = "name")
    private String mName;
    @JsonField(key = "info")
    private String mInfo;

    public String getName() {
        return mName;
    }

    public String getInfo() {
        return mInfo;
    }
}
