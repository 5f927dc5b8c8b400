/*
 * JSON model for the reply to an appointment action, mapping the success flag and the error_msg
 * text to fields.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class AppointActionResult extends JsonModel {
    @JsonField(key = "success")
    public boolean isSuccess;

    @JsonField(key = "error_msg")
    public String errMsg;
}
