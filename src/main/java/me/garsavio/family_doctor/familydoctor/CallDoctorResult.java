package me.garsavio.family_doctor.familydoctor;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

/**
 * Answer to a call request: the number to dial, or the reason there is none.
 */
public final class CallDoctorResult extends JsonModel {
    @JsonField(key = "phone_number")
    public String phoneNumber;

    @JsonField(key = "error_msg")
    public String errMsg;
}
