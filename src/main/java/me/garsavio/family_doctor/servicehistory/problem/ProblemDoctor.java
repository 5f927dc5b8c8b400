/*
 * JSON model for the doctor nested in a problem item, holding the name and clinic read from those
 * keys.
 */
package me.garsavio.family_doctor.servicehistory.problem;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class ProblemDoctor extends JsonModel {
    
    @JsonField(key = "name")
    public String name;
    
    @JsonField(key = "clinic")
    public String clinic;
}
