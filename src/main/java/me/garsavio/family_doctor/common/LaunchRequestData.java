/*
 * Launch configuration fetched from the server: the city, clinic, good-at and hot doctor key
 * lists, the service phone, the server timestamp, and the latest version with its update URL and
 * member center page URL. Each field maps to the JSON key in its annotation.
 */
package me.garsavio.family_doctor.common;

import java.util.ArrayList;

import me.garsavio.json.annotation.JsonField;
import me.garsavio.json.JsonModel;

public class LaunchRequestData extends JsonModel
{

    @JsonField(key = "primary_doctor_city_list")
    public ArrayList<String> cityList;
    @JsonField(key = "clinic_list")
    public ArrayList<ClinicInfo> deparmentList;
    @JsonField(key = "primary_doctor_good_at_list")
    public ArrayList<String> goodAtList;
    @JsonField(key = "hot_doctor_key_list")
    public ArrayList<String> hotDoctorKeyList;
    @JsonField(key = "service_tel")
    public String serviceTel;
    @JsonField(key = "server_timestamp")
    public long serviceTime;
    @JsonField(key = "update")
    public String updateUrl;
    @JsonField(key = "version")
    public String version;
    @JsonField(key = "member_center_wap_url")
    public String vipCenterUrl;
}
