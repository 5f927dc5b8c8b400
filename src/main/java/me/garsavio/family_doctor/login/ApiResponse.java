/*
 * Maps a JSON reply onto a success flag and a message, taking the message from "msg" when
 * "error_msg" is absent or empty.
 */
package me.garsavio.family_doctor.login;

import android.text.TextUtils;

import org.json.JSONObject;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public class ApiResponse extends JsonModel
{
    @JsonField(key = "error_msg")
    protected String mMsg;
    @JsonField(key = "success")
    protected boolean mSucc;

    @Override
    public Object fromJSONObject(final JSONObject jsonObject) {
        super.fromJSONObject(jsonObject);
        // optString returns an empty string when "msg" is missing too, so mMsg is never null after
        // this step.
        if (TextUtils.isEmpty(this.mMsg)) {
            this.mMsg = jsonObject.optString("msg");
        }
        return this;
    }
}
