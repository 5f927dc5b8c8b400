/*
 * Holds one appointment response decoded from JSON: the clinic name list, the doctor entries and
 * whether registering is allowed, each mapped from its JSON key.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import java.util.ArrayList;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class AppointDoctorData extends JsonModel {
    @JsonField(key = "clinic_name_list")
    public ArrayList<String> appointClinicList;
    @JsonField(key = "doctor_list")
    public ArrayList<DoctorInfo> doctors;
    @JsonField(key = "can_register")
    public boolean mCanRegister;
}
