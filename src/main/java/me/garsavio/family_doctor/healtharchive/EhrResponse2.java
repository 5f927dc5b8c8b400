/*
 * Server reply for an EHR request: the success flag, an error message and the new record id,
 * filled from JSON by the annotated fields.
 */
package me.garsavio.family_doctor.healtharchive;

import android.text.TextUtils;

import org.json.JSONObject;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public class EhrResponse2 extends JsonModel {

    @JsonField(key = "error_msg")
    protected String mMsg;

    @JsonField(key = "success")
    protected boolean mSucc;

    @JsonField(key = "ehr_id")
    protected int ehrID;

    @Override
    public Object fromJSONObject(JSONObject obj) {
        super.fromJSONObject(obj);
        // When "error_msg" is missing or empty, the message falls back to the "msg" key; optString
        // yields an empty string if that key is absent too.
        if (TextUtils.isEmpty(this.mMsg)) {
            this.mMsg = obj.optString("msg");
        }
        return this;
    }
}
