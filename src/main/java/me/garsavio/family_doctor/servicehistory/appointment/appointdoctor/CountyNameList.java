/*
 * JSON model that pairs a county name with the list of people under it, read from the county and
 * name_list keys.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import java.util.ArrayList;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class CountyNameList extends JsonModel {
    @JsonField(key = "county")
    public String county;

    @JsonField(key = "name_list")
    public ArrayList<InsuredPersonInfo> nameList;
}
