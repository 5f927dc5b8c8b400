/*
 * JSON model of one health record entry, with its doctor, diagnosis, suggestion, description, link
 * and type. getStatus turns the record type into a display label.
 */
package me.garsavio.family_doctor.healtharchive;

import android.text.TextUtils;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public class HealthRecord extends JsonModel
{
    @JsonField(key = "created_time")
    public long mCreateTime;
    @JsonField(key = "description")
    public String mDescription;
    @JsonField(key = "diagnosis")
    public String mDiagnosis;
    @JsonField(key = "doctor")
    public DoctorInfo mDoctor;
    @JsonField(key = "record_type")
    public String mRecordType;
    @JsonField(key = "suggestion")
    public String mSuggestion;
    @JsonField(key = "url")
    public String mUrl;
    @JsonField(key = "id")
    public int id;
    
    /**
     * The types "online_summary", "first_visit" and "return_visit" each give their own fixed
     * label; for example "first_visit" returns the second one. A null, empty or other type returns
     * "".
     */
    public String getStatus() {
        String s = "";
        if (!TextUtils.isEmpty(this.mRecordType)) {
            if (this.mRecordType.equals("online_summary")) {
                s = "线上咨询";
            }
            else if (this.mRecordType.equals("first_visit")) {
                s = "初诊";
            }
            else {
                s = "";
                if (this.mRecordType.equals("return_visit")) {
                    return "复诊";
                }
            }
        }
        return s;
    }
}
