/*
 * JSON model for the assessment options. fromJSONObject reads the "bad", "good" and "best" objects
 * and turns each key and its string value into an AssessItem in the matching list.
 */
package me.garsavio.family_doctor.askdoctor;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import me.garsavio.json.JsonModel;

public class ProblemAssessDetail extends JsonModel {
    public ArrayList<AssessItem> mAssessBadList;
    public ArrayList<AssessItem> mAssessBestList;
    public ArrayList<AssessItem> mAssessGoodList;

    private ArrayList<AssessItem> parseAssessItems(JSONObject jSONObject) {
        ArrayList<AssessItem> arrayList = new ArrayList<AssessItem>();
        Iterator keys = jSONObject.keys();
        while (keys.hasNext()) {
            String str = (String) keys.next();
            try {
                AssessItem assessItem = new AssessItem();
                assessItem.mKey = str;
                assessItem.mTag = jSONObject.getString(str);
                arrayList.add(assessItem);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return arrayList;
    }

    @Override
    public Object fromJSONObject(JSONObject jSONObject) {
        // The three reads run in order inside one try, so a missing "bad" leaves all three lists
        // null, while a missing "best" leaves only that list null; either way the method still
        // returns this.
        try {
            this.mAssessBadList = parseAssessItems(jSONObject.getJSONObject("bad"));
            this.mAssessGoodList = parseAssessItems(jSONObject.getJSONObject("good"));
            this.mAssessBestList = parseAssessItems(jSONObject.getJSONObject("best"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }
}
