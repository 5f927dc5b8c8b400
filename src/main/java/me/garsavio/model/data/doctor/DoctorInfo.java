/*
 * Holds a doctor's id, name, avatar image, title, hospital, clinic, specialties and recommend
 * rate, all as strings from JSON; the fields are public, so ProblemDetail reads them directly.
 */
package me.garsavio.model.data.doctor;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

/**
 * A doctor as lists and problems show one.
 */
public class DoctorInfo extends JsonModel {
    @JsonField(key = "id")
    public String mDoctorId;
    @JsonField(key = "name")
    public String mDoctorName;
    @JsonField(key = "image")
    public String mAvatar;
    @JsonField(key = "title")
    public String mTitle;
    @JsonField(key = "hospital")
    public String mHospital;
    @JsonField(key = "clinic")
    public String mClinicName;
    @JsonField(key = "good_at")
    public String mGoodAt;
    @JsonField(key = "recommend_rate")
    public String mRecommendRate;
}
