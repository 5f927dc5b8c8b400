/*
 * Searches doctors by page, with an optional province and keyword. buildUrlQuery turns the three
 * fields into the request path. parseResponseString reads the "primary_doctor_list" array from the
 * reply into DoctorInfo objects. The result goes to the callback passed to the constructor,
 * wrapped in an OperationResult.
 */
package me.garsavio.family_doctor.selectdoctor;

import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import me.garsavio.model.network.operations.DataOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SearchDoctorRequest extends DataOperation {
    /**
     * An empty or null province leaves the province filter out of the query.
     */
    String mProvince;
    int mPage;
    /**
     * An empty or null keyword leaves the key_word filter out of the query.
     */
    private String mSearchKey;

    /**
     * The reply must be a JSON object whose "primary_doctor_list" is an array of doctor objects.
     */
    @Override
    protected final OperationResult parseResponseString(Context paramContext, String result) {
        ArrayList<DoctorInfo> localArrayList = new ArrayList<DoctorInfo>();
        try {
            JSONArray localJSONArray = new JSONObject(result).getJSONArray("primary_doctor_list");
            for (int i = 0; i < localJSONArray.length(); i++) {
                DoctorInfo localDoctorInfo = new DoctorInfo();
                // Only the shared doctor fields are read here, so time lists are not filled as
                // they are in the nearby-list request.
                localDoctorInfo.fromJSONObject(localJSONArray.getJSONObject(i));
                localArrayList.add(localDoctorInfo);
            }
        } catch (Exception localException) {
            // On any parse error, the doctors read so far are kept and returned.
            localException.printStackTrace();
        }
        // The list is never null, so a failed parse looks like an empty page.
        return new OperationResult(localArrayList);
    }

    @Override
    public final String buildUrlQuery() {
        // For example page 1, province "", keyword "li" gives
        // "/personal_doctor/primary_doctor/search_primary_doctor_list/?page=1&key_word=li".
        StringBuilder localStringBuilder = new StringBuilder();
        localStringBuilder.append("/personal_doctor/primary_doctor/search_primary_doctor_list/?page=");
        localStringBuilder.append(this.mPage);
        // The parameter name is appended before encoding, so if encoding throws the query keeps
        // "&province=" with no value.
        if (!TextUtils.isEmpty(this.mProvince))
        {
            localStringBuilder.append("&province=");
            try {
                localStringBuilder.append(URLEncoder.encode(this.mProvince, "UTF-8"));
            } catch (UnsupportedEncodingException localUnsupportedEncodingException1) {
                localUnsupportedEncodingException1.printStackTrace();
            }
        }

        // Same pattern as the province, and URLEncoder turns spaces in the keyword into "+".
        if (!TextUtils.isEmpty(this.mSearchKey)) {
            localStringBuilder.append("&key_word=");
            try {
                localStringBuilder.append(URLEncoder.encode(this.mSearchKey, "UTF-8"));
            } catch (UnsupportedEncodingException localUnsupportedEncodingException2) {
                localUnsupportedEncodingException2.printStackTrace();
            }
        }
        return localStringBuilder.toString();
    }

    public SearchDoctorRequest(OperationCallback operationCallback, String province, int page, String searchKey) {
        super(operationCallback);
        this.mProvince = province;
        this.mPage = page;
        this.mSearchKey = searchKey;
    }
}
