/*
 * JSON model for the problem list reply, mapping the follow_consult_list array into ProblemItem
 * objects.
 */
package me.garsavio.family_doctor.servicehistory.problem;

import java.util.ArrayList;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class ProblemListResponse extends JsonModel {
    
    @JsonField(key = "follow_consult_list")
    public ArrayList<ProblemItem> mConsultItems;

}
