/*
 * Wraps the primary_doctor_list array of a JSON response as DoctorInfo entries; the list starts
 * empty rather than null before parsing.
 */
package me.garsavio.family_doctor.selectdoctor;

import java.util.ArrayList;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class PrimaryDoctorList extends JsonModel {

    @JsonField(key = "primary_doctor_list")
    ArrayList<DoctorInfo> doctorList = new ArrayList<DoctorInfo>();

    public PrimaryDoctorList() {
    }


}
