/*
 * Loads the bundled province list from an app asset and returns the parsed provinces, or null.
 */
package me.garsavio.family_doctor.selectdoctor;

import android.content.Context;

import java.util.ArrayList;

public final class ProvinceLoader {

    public static ArrayList<Province> getProviceList(Context paramContext){
        ProvinceListResponse localProvinceListResponse = null;
        try {
            // The asset named "province" is read as a string and parsed as a ProvinceListResponse.
            localProvinceListResponse = (ProvinceListResponse)new ProvinceListResponse().fromJSONString(me.garsavio.common.utils.DisplayUtils.getAssetStr(paramContext, "province"));
        } catch (Exception localException) {
            // a missing or malformed asset yields null below
        }
        // The result is null both on a parse failure and when the JSON has no "province_list".
        return localProvinceListResponse != null ? localProvinceListResponse.provinceList : null;
    }
}
