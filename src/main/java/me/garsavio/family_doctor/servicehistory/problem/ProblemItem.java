/*
 * JSON model for one consultation problem entry, including a nested ProblemDoctor for the doctor's
 * details.
 */
package me.garsavio.family_doctor.servicehistory.problem;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public class ProblemItem extends JsonModel {

    @JsonField(key = "id")
    public String mId;
    
    @JsonField(key = "time")
    public long mTime;
    
    @JsonField(key = "doctor")
    public ProblemDoctor mDoctor;
    
    @JsonField(key = "title")
    public String mTitle;
    
    @JsonField(key = "status")
    public String mStatus;
    
    @JsonField(key = "ehr_name")
    public String ehrName = "";
}
