/*
 * Reads a summary whose entry class depends on the JSON "type" value. The annotated fields come
 * from JsonModel first; then the type picks one of five model classes, and each element of
 * "result" is parsed into a fresh instance of that class.
 */
package me.garsavio.model.data;

import java.lang.reflect.Array;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A summary under a problem's thread: a description and entries of one kind, named by "type"
 * (disease, normal, other, checkup or pedia). The entries' array has that kind's class as its
 * element type.
 */
public class ProblemSummary extends JsonModel {
    @JsonField(key = "desc")
    private String mDesc;
    private Class<? extends JsonModel> mTypeClass;
    private JsonModel[] mResult;

    public String getDesc() {
        return mDesc;
    }

    public Class<? extends JsonModel> getTypeClass() {
        return mTypeClass;
    }

    public JsonModel[] getResult() {
        return mResult;
    }

    @Override
    public Object fromJSONObject(JSONObject json) {
        super.fromJSONObject(json);
        String type = json.optString("type");
        // An unknown or absent type gives null, and then mResult stays null rather than empty.
        mTypeClass = "disease".equals(type) ? DiseaseSummary.class
                : "normal".equals(type) ? NormalSummary.class
                : "other".equals(type) ? OtherSummary.class
                : "checkup".equals(type) ? CheckupSummary.class
                : "pedia".equals(type) ? PediaSummary.class : null;
        JSONArray entries = json.optJSONArray("result");
        if (mTypeClass != null && entries != null) {
            // A typed array lets callers cast getResult to that class's array, e.g.
            // DiseaseSummary[] when the type is "disease".
            mResult = (JsonModel[]) Array.newInstance(mTypeClass, entries.length());
            for (int i = 0; i < entries.length(); i++) {
                try {
                    // Each entry class needs a no-argument constructor; any failure here stops the
                    // parse with IllegalStateException.
                    mResult[i] = mTypeClass.newInstance();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                mResult[i].fromJSONObject(entries.optJSONObject(i));
            }
        }
        return this;
    }
}
