/*
 * JSON model of the free-problem creation reply: a success flag, the created problem's id, and
 * error_msg text for failures.
 */
package me.garsavio.family_doctor.referral;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class FreeProblemCreateResult extends JsonModel {

    @JsonField(key="success")
    public boolean success;

    @JsonField(key="problem_id")
    public String problemId;

    @JsonField(key="error_msg")
    public String errorMsg;
}
