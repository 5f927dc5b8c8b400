package me.garsavio.model.network.operations;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

/**
 * One named line of a doctor's detail, such as a speciality.
 */
public class DoctorExtraInfo extends JsonModel {
    @JsonField(key = "name")
    public String name;
    @JsonField(key = "value")
    public String value;
}
