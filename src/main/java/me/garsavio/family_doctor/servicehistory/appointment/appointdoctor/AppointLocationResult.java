/*
 * JSON result model: "success" maps to isSuccess, and "location_list" maps to a list of
 * CountyNameList entries.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import java.util.ArrayList;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public class AppointLocationResult extends JsonModel {

    @JsonField(key = "success")
    public boolean isSuccess;

    @JsonField(key = "location_list")
    public ArrayList<CountyNameList> locationList;
}
