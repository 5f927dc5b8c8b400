/*
 * Fetches one page of doctors near a city and location, and turns the reply into a list of
 * DoctorInfo. The caller builds it with the page, city and coordinates. The base operation then
 * asks buildUrlQuery for the path and gives the reply text to parseResponseString. The resulting
 * OperationResult, which holds an ArrayList that is never null, reaches the callback given to the
 * constructor.
 */
package me.garsavio.family_doctor.selectdoctor;

import android.content.Context;

import java.net.URLEncoder;
import java.util.ArrayList;

import me.garsavio.model.network.operations.DataOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DoctorListRequest extends DataOperation{

    /**
     * Page number, placed in the query as a decimal integer.
     */
    private int mPage;
    /**
     * City name, URL-encoded as UTF-8 when the query is built.
     */
    private String mCity;
    /**
     * Longitude, written with Double.toString, so 108.9 becomes "108.9".
     */
    private double mLongitude;
    private double mLatitude;


    public DoctorListRequest(int page, String city, double longitude, double latitude, OperationCallback callback)
    {
        super(callback);
        mPage = page;
        mCity = city;
        mLongitude = longitude;
        mLatitude = latitude;
    }

    /**
     * The reply must be a top-level JSON array of doctor objects. Each object needs
     * "online_time_id_list" and "online_time_list", both arrays of arrays.
     */
    @Override
    protected final OperationResult parseResponseString(Context context, String result)
    {
        ArrayList<DoctorInfo> doctorArray = new ArrayList<>();
        try
        {
            // A non-array reply throws here, so the result is an empty list.
            JSONArray jsonArr = new JSONArray(result);
            // 循环读取医生
            for(int i=0; i<jsonArr.length(); i++)
            {
                DoctorInfo doc = new DoctorInfo();
                    // 解析医生数据
                JSONObject jsonDoc = jsonArr.getJSONObject(i);
                // The shared fields come from the doctor object itself, and the two time lists are
                // read by hand below.
                doc.fromJSONObject(jsonDoc);
                    // 解析timeId列表
                JSONArray jsonTimeIdArray = jsonDoc.getJSONArray("online_time_id_list");
                // Each inner array becomes one list. For example [[1,2],[3]] gives [[1,2],[3]],
                // keeping the outer and inner order.
                ArrayList<ArrayList<Integer>> timeIdList = new ArrayList<>();
                for(int j=0; j<jsonTimeIdArray.length(); j++)
                {
                    ArrayList<Integer> arr = new ArrayList<>();
                    JSONArray jarr = jsonTimeIdArray.getJSONArray(j);
                    for(int k=0; k<jarr.length(); k++)
                    {
                        arr.add(jarr.getInt(k));
                    }
                    timeIdList.add(arr);
                }
                // Stored as parsed, with no check that it lines up with the string list below.
                doc.timeIdList = timeIdList;
                    // 解析时间字符串列表
                JSONArray jsonTimeArray = jsonDoc.getJSONArray("online_time_list");
                // Built the same way as the id lists, but read with getString, so
                // [["9:00","10:00"]] gives one list of two strings.
                ArrayList<ArrayList<String>> timeList = new ArrayList<>();
                for(int j=0; j<jsonTimeArray.length(); j++)
                {
                    ArrayList<String> arr = new ArrayList<>();
                    JSONArray jarr = jsonTimeArray.getJSONArray(j);
                    for(int k=0; k<jarr.length(); k++)
                    {
                        arr.add(jarr.getString(k));
                    }
                    timeList.add(arr);
                }
                doc.timeList = timeList;

                // A doctor is added only after both time lists parse, so a bad entry is dropped
                // while the doctors before it are kept.
                doctorArray.add(doc);
            }
        }catch(Exception ex)
        {
            // A parse error ends the loop early, and the partial list is still returned.
            ex.printStackTrace();
        }

        // An empty or partial list is wrapped the same way as a full one, so callers cannot tell a
        // failure from an empty page.
        return new OperationResult(doctorArray);

    }

    @Override
    public final String buildUrlQuery()
    {
        // For example page 2, city "Xi An", 108.9, 34.2 gives
        // "...list/?page=2&city=Xi+An&longitude=108.9&latitude=34.2", because URLEncoder turns a
        // space into "+".
        try {
            return String.format("/personal_doctor/primary_doctor/list/?page=%d&city=%s&longitude=%s&latitude=%s",
                    mPage, URLEncoder.encode(mCity,"utf-8"), Double.toString(mLongitude), Double.toString(mLatitude));
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }

        // Reached only if encoding throws. The city is then inserted raw, and a null city prints
        // as "null".
        return String.format("/personal_doctor/primary_doctor/list/?page=%d&city=%s&longitude=%s&latitude=%s",
                mPage, mCity, Double.toString(mLongitude), Double.toString(mLatitude));
    }
}
