/*
 * JSON model of a save reply that reads error_msg and success by key, then falls back to the msg
 * key when error_msg is empty or absent.
 */
package me.garsavio.family_doctor.healtharchive;

import android.text.TextUtils;

import org.json.JSONObject;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class SaveResultResponse extends JsonModel {
    @JsonField(key = "error_msg")
    protected String mMsg;
    @JsonField(key = "success")
    protected boolean mSucc;

    @Override
    public final Object fromJSONObject(JSONObject jsonObject) {
        super.fromJSONObject(jsonObject);
        if (TextUtils.isEmpty(this.mMsg)) {
            // optString returns an empty string for a missing key, so mMsg is not null once
            // parsing returns.
            this.mMsg = jsonObject.optString("msg");
        }
        return this;
    }
}
