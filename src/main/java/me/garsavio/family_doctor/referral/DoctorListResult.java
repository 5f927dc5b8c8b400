/*
 * JSON model whose doctorDetails list is filled from the reply's doctor_list array of DoctorInfo
 * entries.
 */
package me.garsavio.family_doctor.referral;

import java.util.ArrayList;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;
import me.garsavio.model.data.doctor.DoctorInfo;

public final class DoctorListResult extends JsonModel {

    @JsonField(key = "doctor_list")
    public ArrayList<DoctorInfo> doctorDetails;
}
