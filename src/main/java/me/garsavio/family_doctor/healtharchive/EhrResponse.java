/*
 * JSON model of a health record reply whose ehr_id, medical history, user info and has_new_emr
 * fields are filled by key through the JsonField annotations.
 */
package me.garsavio.family_doctor.healtharchive;

import android.text.TextUtils;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public class EhrResponse extends JsonModel {
    @JsonField(key = "ehr_id")
    public int mEhrId;
    @JsonField(key = "medical_history")
    public MedicalHistoryInfo mMedicalHistory;
    @JsonField(key = "user_info")
    public PersonalInfo mUserInfo;
    @JsonField(key = "has_new_emr")
    public boolean hasNewEMR = false;

    /**
     * A null mUserInfo counts as not prepared rather than throwing; a present user info with an
     * empty name also gives false.
     */
    public boolean isRecordPrepared() {
        return this.mUserInfo != null && !TextUtils.isEmpty(this.mUserInfo.name);
    }

    public boolean hasIdentityCard() {
        return this.mUserInfo != null && !TextUtils.isEmpty(this.mUserInfo.identityCard);
    }
}
