/*
 * JSON model for the array under the key "list", holding OperationItem entries.
 */
package me.garsavio.family_doctor.healtharchive.info;

import java.util.ArrayList;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class HistoryList extends JsonModel {

    /**
     * The field starts as an empty list, so a fresh instance iterates over nothing instead of
     * holding null.
     */
    @JsonField(key = "list")
    public ArrayList<OperationItem> childItems = new ArrayList<>();
}
