/*
 * JSON model for one person, mapping the name key and the boolean is_medicare flag to fields.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class InsuredPersonInfo extends JsonModel {
    @JsonField(key = "name")
    public String name;

    @JsonField(key = "is_medicare")
    public boolean isMedicare;
}
