/*
 * A summary entry holding only the text read from the JSON "desc" key.
 */
package me.garsavio.model.data;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

/**
 * A plain summary line.
 */
public class NormalSummary extends JsonModel {
    @JsonField(key = "desc")
    private String mDesc;

    public String getDesc() {
        return mDesc;
    }
}
