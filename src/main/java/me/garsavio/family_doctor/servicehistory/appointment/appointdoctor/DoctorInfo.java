/*
 * Describes one doctor entry decoded from JSON, with clinic, hospital, specialty, online times and
 * a tag. It can turn that tag into a display string.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import android.content.Context;

import java.util.ArrayList;

import me.garsavio.family_doctor.R;
import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public class DoctorInfo extends JsonModel {
    public static final String TAG_CLINIC = "clinic";
    public static final String TAG_REG = "register";
    @JsonField(key = "clinic_address")
    public String address;
    @JsonField(key = "clinic_name")
    public String clinic;
    /**
     * Filled from the "clinic" key, while the clinic field above comes from "clinic_name".
     */
    @JsonField(key = "clinic")
    public String department;
    @JsonField(key = "doctor_id")
    public String doctorId;
    @JsonField(key = "good_at")
    public String goodAt;
    @JsonField(key = "hospital")
    public String hospital;
    @JsonField(key = "id")
    public String id;
    @JsonField(key = "image")
    public String image;
    @JsonField(key = "is_medicare")
    public boolean isMedicare;
    @JsonField(key = "name")
    public String name;
    @JsonField(key = "selected_num")
    public int selectedNum;
    @JsonField(key = "tag")
    public String tag;
    @JsonField(key = "online_time_list")
    public ArrayList<String> timeList;
    @JsonField(key = "title")
    public String title;

    /**
     * Returns the add-register string only when the tag is exactly "register"; any other value,
     * including "clinic" or null, gives the clinic string. Calling equals on the constant keeps a
     * null tag from throwing.
     */
    public String getStrFromTag(Context context) {
        return TAG_REG.equals(this.tag) ? context.getString(R.string.add_register) : context.getString(R.string.garsavio_clinic);
    }
}
