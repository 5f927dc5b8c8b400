/*
 * JSON model that wraps the ehr_list array as a list of EhrItem entries.
 */
package me.garsavio.family_doctor.healtharchive.info;

import java.util.ArrayList;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class EhrList extends JsonModel {

    @JsonField(key = "ehr_list")
    public ArrayList<EhrItem> ehrItems;
}
