/*
 * JSON model for one phone call entry, mapping each response key to a public string field.
 */
package me.garsavio.family_doctor.servicehistory.phonehistory;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public class PhoneRecord extends JsonModel {

    @JsonField(key = "id")
    public String id;
    
    /**
     * Starts as an empty string rather than null before parsing fills it.
     */
    @JsonField(key = "ehr_name")
    public String ehrName = "";
    
    @JsonField(key = "doctor_name")
    public String doctorName;
    
    @JsonField(key = "user_name")
    public String userName;
    
    @JsonField(key = "time")
    public String time;
    
    @JsonField(key = "status")
    public String status;
}
