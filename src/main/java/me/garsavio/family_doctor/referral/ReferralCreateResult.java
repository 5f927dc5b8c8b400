/*
 * JSON model of the referral creation reply: a success flag, the created problem's id, and the
 * error text shown when success is false.
 */
package me.garsavio.family_doctor.referral;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class ReferralCreateResult extends JsonModel {

    @JsonField(key = "problem_id")
    public String problemId;

    @JsonField(key = "success")
    public boolean isSuccess;

    @JsonField(key = "error_msg")
    public String errMsg;
}
