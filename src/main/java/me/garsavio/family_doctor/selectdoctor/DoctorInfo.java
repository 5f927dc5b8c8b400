/*
 * Holds one doctor's profile, filled from JSON by JsonModel's annotated fields, plus two nested
 * per-weekday lists of online slots read and written by hand. A process-wide current doctor is
 * parsed lazily from preferences by getInstance and replaced and stored by setInstance. Slot ids
 * count half hours, so id 2h is h:00 and 2h+1 is h:30. The show-time methods turn the id lists
 * into "h:mm" labels per weekday and cache them, and isOnline checks the current half hour against
 * today's list.
 */
package me.garsavio.family_doctor.selectdoctor;

import java.util.ArrayList;
import java.util.Calendar;

import me.garsavio.G7Annotation.Utils.PreferenceUtils;
import me.garsavio.family_doctor.FamilyDoctorApp;
import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DoctorInfo extends JsonModel {
    /**
     * Cached current doctor, shared by getInstance and setInstance.
     */
    private static DoctorInfo sInstance;

    /**
     * Cache for getAvailShowTimeList; it starts empty, so the first call builds it and later calls
     * reuse it as long as it has entries.
     */
    private ArrayList<ArrayList<String>> mShowTimeList = new ArrayList<ArrayList<String>>();
    /**
     * Cache for getShowTimeList; null until the first call, then built once and reused.
     */
    private ArrayList<ArrayList<String>> mAllShowTimeList;

    @JsonField(key = "user_id")
    public int userId;
    @JsonField(key = "id")
    public String id;

    @JsonField(key = "image")
    public String image;
    @JsonField(key = "name")
    public String name;
    @JsonField(key = "title")
    public String title;
    @JsonField(key = "hospital")
    public String hospital;
    @JsonField(key = "city")
    public String city;
    @JsonField(key = "clinic")
    public String clinic;
    @JsonField(key = "experience_year")
    public int experienceYear;
    @JsonField(key = "introduction")
    public String intro;
    @JsonField(key = "service_list")
    public ArrayList<String> serviceList;
    @JsonField(key = "conversation_id")
    public String conversationId;
    @JsonField(key = "selected_num")
    public int selectedNum;
    @JsonField(key = "good_rate")
    public String praiseRate;
    @JsonField(key = "distance")
    public String distance;
    /**
     * Not covered by the annotations: fromJSONObject fills these from online_time_list and
     * online_time_id_list, and toJSONObject writes them back under the same keys.
     */
    public ArrayList<ArrayList<String>> timeList;
    public ArrayList<ArrayList<Integer>> timeIdList;
    public static final String PRE_DOCTOR_INFO = "doctor_info";

    /**
     * Reads a JSON array of arrays under key into nested lists, casting each element to T
     * unchecked, so a type mismatch only surfaces when an element is later read as T. Any
     * JSONException, such as a missing key or a non-array element, prints the trace and returns
     * null instead of a partial list.
     */
    public static <T> ArrayList<ArrayList<T>> getEmbededListInfo(JSONObject jsonObject, String key) {
        ArrayList<ArrayList<T>> list = null;
        try {
            final JSONArray jsonArray = jsonObject.getJSONArray(key);
            list = new ArrayList<ArrayList<T>>();
            for (int i = 0; i < jsonArray.length(); i++) {
                final ArrayList<T> childList = new ArrayList<T>();
                final JSONArray array = jsonArray.getJSONArray(i);
                for (int j = 0; j < array.length(); j++) {
                    childList.add((T) array.get(j));
                }
                list.add(childList);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            list = null;
        }
        return list;

    }

    /**
     * Synchronized so concurrent first calls create a single instance, parsed from the string
     * stored under PRE_DOCTOR_INFO.
     */
    public static synchronized DoctorInfo getInstance() {
        if (DoctorInfo.sInstance == null) {
            DoctorInfo.sInstance = (DoctorInfo) new DoctorInfo().fromJSONString(PreferenceUtils
                    .getPreference(FamilyDoctorApp.getAppContext(), PRE_DOCTOR_INFO));

        }
        return DoctorInfo.sInstance;
    }

    @Override
    public Object fromJSONObject(JSONObject jsonObject) {
        // The annotated fields are filled first, then the two nested lists are added; a missing
        // list key leaves that field null.
        DoctorInfo obj = (DoctorInfo) super.fromJSONObject(jsonObject);
        obj.timeIdList = getEmbededListInfo(jsonObject, "online_time_id_list");
        obj.timeList = getEmbededListInfo(jsonObject, "online_time_list");
        return obj;
    }

    /**
     * Builds seven lists of labels for slots at or after the current time of day, e.g. at 10:15 id
     * 20 (10:00) is dropped and id 21 (10:30) kept. The same cut-off applies to every day's list.
     * It needs timeIdList to hold at least seven lists, and the result is rebuilt only while the
     * cache is empty.
     */
    public ArrayList<ArrayList<String>> getAvailShowTimeList() {
        if (mShowTimeList == null || mShowTimeList.size() == 0) {
            mShowTimeList = new ArrayList<ArrayList<String>>();
            final Calendar c = Calendar.getInstance();
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minute = c.get(Calendar.MINUTE);

            for (int i = 0; i < 7; i++) {
                final ArrayList<String> tmpList = new ArrayList<String>();
                for (int j = 0; j < timeIdList.get(i).size(); j++) {
                    final int id = timeIdList.get(i).get(j);
                    int tmpHour = id / 2;
                    int tmpMinute = id % 2 * 30;
                    // A slot passes if its hour is later than now, or the same hour with a minute
                    // not before now.
                    if (tmpHour >= hour) {
                        if (tmpHour != hour || tmpMinute >= minute) {
                            tmpList.add((id % 2 == 0 ? (id / 2 + ":00") : (id / 2 + ":30")));
                        }
                    }
                }
                mShowTimeList.add(tmpList);
            }
        }
        return mShowTimeList;
    }

    /**
     * Labels every slot of all seven days without any time filter, first moving each id 16 half
     * hours later, so id 0 shows as 8:00 and id 3 as 9:30. Built once while the cache is null, so
     * later changes to timeIdList are not reflected.
     */
    public ArrayList<ArrayList<String>> getShowTimeList() {
        if (mAllShowTimeList == null) {
            mAllShowTimeList = new ArrayList<ArrayList<String>>();

            for (int i = 0; i < 7; i++) {
                final ArrayList<String> tmpList = new ArrayList<String>();
                for (int j = 0; j < timeIdList.get(i).size(); j++) {
                    final int id = timeIdList.get(i).get(j) + 8 * 2;
                    tmpList.add((id % 2 == 0 ? (id / 2 + ":00") : (id / 2 + ":30")));
                }
                mAllShowTimeList.add(tmpList);
            }
        }
        return mAllShowTimeList;
    }

    /**
     * True when the current half-hour id is in today's list, e.g. at 14:40 the id is 14*2+1=29.
     * DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so index 0 of timeIdList is Sunday,
     * and a list shorter than today's index throws.
     */
    public boolean isOnline() {
        if (timeIdList == null || timeIdList.size() == 0) {
            return false;
        }
        final Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
        int compareId = hour * 2 + (minute >= 30 ? 1 : 0);
        ArrayList<Integer> arrayList = timeIdList.get(dayOfWeek - 1);
        for (int i = 0; i < arrayList.size(); i++) {
            if (compareId == arrayList.get(i)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Replaces the cached doctor and hands it to PreferenceUtils under PRE_DOCTOR_INFO, the key
     * getInstance reads from in a fresh process.
     */
    public static void setInstance(DoctorInfo doctorInfo) {
        DoctorInfo.sInstance = doctorInfo;
        PreferenceUtils.set(FamilyDoctorApp.getAppContext(), PRE_DOCTOR_INFO, sInstance);
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject jsonObject = super.toJSONObject();
        try {
            // JSONObject.wrap turns the nested lists into JSON arrays; if either put fails, the
            // trace is printed and the object is returned without the remaining lists.
            jsonObject.put("online_time_id_list", JSONObject.wrap(timeIdList));
            jsonObject.put("online_time_list", JSONObject.wrap(timeList));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

}
