/*
 * JSON model of a health history: an overall status string, family history as a single text item,
 * and four entry lists for allergies, past illnesses, present illness and bad checks, all read
 * from the _v2 keys.
 */
package me.garsavio.family_doctor.healtharchive.info;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public class HealthHistory extends JsonModel {

    @JsonField(key = "health_status")
    public String mHealthStatus;

    @JsonField(key = "family_history_v2")
    public TextItem mFamilyHistory;

    @JsonField(key = "allergic_history_v2")
    public HistoryList mAllergicHistory;

    @JsonField(key = "past_history_v2")
    public HistoryList mPastHistory;

    @JsonField(key = "present_illness_v2")
    public HistoryList mPresentIllness;

    @JsonField(key = "checks_v2")
    public HistoryList mBadChecks;
}
