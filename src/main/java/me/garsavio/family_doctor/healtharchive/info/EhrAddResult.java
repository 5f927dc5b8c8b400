/*
 * JSON model for the reply to adding a health record, each field filled from the snake_case key
 * named in its @JsonField annotation.
 */
package me.garsavio.family_doctor.healtharchive.info;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class EhrAddResult extends JsonModel {

    @JsonField(key = "already_added")
    public boolean alreadyAdded;

    @JsonField(key = "ehr_id")
    public String ehrId;

    @JsonField(key = "error_msg")
    public String errorMsg;

    @JsonField(key = "need_to_pay")
    public boolean needToPay;
}
