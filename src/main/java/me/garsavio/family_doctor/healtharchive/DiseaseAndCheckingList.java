/*
 * JSON model holding both choice lists from one reply, read from "disease_list" and
 * "checking_list". Both lists start out empty.
 */
package me.garsavio.family_doctor.healtharchive;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public class DiseaseAndCheckingList extends JsonModel
{
    @JsonField(key = "checking_list")
    public List<DiseaseCheckingItem> mChecks;
    @JsonField(key = "disease_list")
    public List<DiseaseCheckingItem> mDiseases;
    
    public DiseaseAndCheckingList() {
        this.mDiseases = new ArrayList<DiseaseCheckingItem>();
        this.mChecks = new ArrayList<DiseaseCheckingItem>();
    }
}
