package me.garsavio.family_doctor.servicehistory.problem;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

/**
 * A problem that a referral opened: its status ("created" while it runs), the patient record's
 * name, the problem and the doctor it went to.
 */
public class ReferralProblem extends JsonModel {
    @JsonField(key = "status")
    public String status;
    @JsonField(key = "ehr_name")
    public String ehrName = "";
    @JsonField(key = "problem")
    public Problem problem;
    @JsonField(key = "doctor")
    public ProblemDoctor doctor;

    /**
     * The problem itself; time in epoch milliseconds.
     */
    public static final class Problem extends JsonModel {
        @JsonField(key = "id")
        public String id;
        @JsonField(key = "title")
        public String title;
        @JsonField(key = "clinic")
        public String clinic;
        @JsonField(key = "time")
        public long time;
    }
}
