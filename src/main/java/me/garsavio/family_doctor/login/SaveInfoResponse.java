/*
 * Maps the save-profile reply onto public success and message fields, taking the message from
 * "msg" when "error_msg" is absent or empty.
 */
package me.garsavio.family_doctor.login;

import android.text.TextUtils;

import org.json.JSONObject;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public class SaveInfoResponse extends JsonModel
{
    @JsonField(key = "error_msg")
    public String mMsg;
    @JsonField(key = "success")
    public boolean mSucc;

    @Override
    public Object fromJSONObject(final JSONObject jsonObject) {
        super.fromJSONObject(jsonObject);
        // optString yields an empty string when "msg" is missing, and UpdatePersonalInfoCallback
        // treats an empty mMsg as success.
        if (TextUtils.isEmpty(this.mMsg)) {
            this.mMsg = jsonObject.optString("msg");
        }
        return this;
    }
}
