/*
 * Each field is filled from the JSON key its JsonField names, and extra_infos becomes a list of
 * DoctorExtraInfo. The getters return the fields themselves. The doctor's id has no getter, so it
 * is read from the public field.
 */
package me.garsavio.model.network.operations;

import java.util.ArrayList;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

/**
 * A doctor's detail: who the doctor is, where, and named lines of further detail.
 */
public class DoctorDetail extends JsonModel {
    @JsonField(key = "id")
    public String mDoctorId;
    @JsonField(key = "name")
    public String mDoctorName;
    @JsonField(key = "image")
    public String mDoctorImage;
    @JsonField(key = "title")
    public String mLevelTitle;
    @JsonField(key = "hospital")
    public String mHospital;
    @JsonField(key = "clinic")
    public String mClinic;
    @JsonField(key = "extra_infos")
    public ArrayList<DoctorExtraInfo> mExtraInfos;

    public String getDoctorName() {
        return mDoctorName;
    }

    public String getDoctorImage() {
        return mDoctorImage;
    }

    public String getLevelTitle() {
        return mLevelTitle;
    }

    public String getHospital() {
        return mHospital;
    }

    public String getClinic() {
        return mClinic;
    }

    /**
     * Returns the list itself, not a copy, so changing it changes the model.
     */
    public ArrayList<DoctorExtraInfo> getExtraInfos() {
        return mExtraInfos;
    }
}
