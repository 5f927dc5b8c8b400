/*
 * JSON reply to the email bind; errorMsg is shown as a toast when success is false.
 */
package me.garsavio.family_doctor.usercenter;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class BindEmailResponse extends JsonModel {

    @JsonField(key = "error_msg")
    public String errorMsg;

    @JsonField(key = "success")
    public boolean isSuccess;
}
