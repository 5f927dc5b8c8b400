/*
 * JSON model of a pay submission reply, mapping error_msg and success; PaySubmitListener reads
 * both fields directly.
 */
package me.garsavio.payment.union;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public class SubmitResult extends JsonModel {

    @JsonField(key = "error_msg")
    public String mErrorMsg;

    @JsonField(key = "success")
    public boolean mSuccess;
}
