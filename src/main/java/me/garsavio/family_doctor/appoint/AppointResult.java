/*
 * Booking reply parsed from JSON; AppointSubmitCallback toasts errMsg when success is false.
 */
package me.garsavio.family_doctor.appoint;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class AppointResult extends JsonModel {
    @JsonField(key = "error_msg")
    public String errMsg;

    @JsonField(key = "success")
    public boolean success;
}
