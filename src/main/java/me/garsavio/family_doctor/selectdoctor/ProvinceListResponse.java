/*
 * JSON model for the province asset, holding the list under "province_list".
 */
package me.garsavio.family_doctor.selectdoctor;

import java.util.ArrayList;

public final class ProvinceListResponse extends me.garsavio.json.JsonModel
{

    @me.garsavio.json.annotation.JsonField(key="province_list")
    public ArrayList<Province> provinceList;

}
