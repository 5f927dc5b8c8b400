/*
 * JSON model of a medical history holding six free-text sections plus a badge flag; it can report
 * whether every section is empty and compare its sections with another instance.
 */
package me.garsavio.family_doctor.healtharchive;

import android.text.TextUtils;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class MedicalHistoryInfo extends JsonModel {
    @JsonField(key = "allergic_history")
    public String allergicHistory;
    @JsonField(key = "family_history")
    public String familyHistory;
    @JsonField(key = "habit")
    public String habit;
    @JsonField(key = "has_badge")
    public boolean mHasBadge = false;
    @JsonField(key = "infectious_history")
    public String infectiousHistory;
    @JsonField(key = "past_history")
    public String pastHistory;
    @JsonField(key = "present_illness")
    public String presentIllness;

    /**
     * Null and empty strings both count as empty here, and mHasBadge plays no part in the result.
     */
    public final boolean isAllEmpty() {
        return TextUtils.isEmpty(this.habit) && TextUtils.isEmpty(this.presentIllness) && TextUtils.isEmpty(this.pastHistory) && TextUtils.isEmpty(this.familyHistory) && TextUtils.isEmpty(this.allergicHistory) && TextUtils.isEmpty(this.infectiousHistory);
    }

    /**
     * Compares the six sections with TextUtils.equals, where two nulls match but null and empty do
     * not; a null argument matches only an all-empty instance. Example: habit null against habit
     * "" gives false, though both count as empty in isAllEmpty.
     */
    public final boolean isEqual(MedicalHistoryInfo medicalHistory) {
        if (medicalHistory == null) {
            return isAllEmpty();
        }
        return TextUtils.equals(this.habit, medicalHistory.habit) && TextUtils.equals(this.presentIllness, medicalHistory.presentIllness) && TextUtils.equals(this.pastHistory, medicalHistory.pastHistory) && TextUtils.equals(this.familyHistory, medicalHistory.familyHistory) && TextUtils.equals(this.allergicHistory, medicalHistory.allergicHistory) && TextUtils.equals(this.infectiousHistory, medicalHistory.infectiousHistory);
    }
}
