/*
 * Builds the query that fetches doctors for a referral. It always filters by clinic, and
 * optionally by sub-clinic, sort order, province and city. The reply is parsed into
 * DoctorListResult.
 */
package me.garsavio.family_doctor.referral;

import android.text.TextUtils;

import me.garsavio.json.JsonModel;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.operations.DataOperation;

public final class DoctorListRequest extends DataOperation {

    private String mClinicNo;
    private String mCity;
    private String mProvince;
    private String mSecondClinicNo;
    private String mSortType;

    public DoctorListRequest(OperationCallback cb, String clinicNo, String secondClinicNo,
            String sortType, String province, String city) {
        super(cb);
        mClinicNo = clinicNo;
        mSecondClinicNo = secondClinicNo;
        mSortType = sortType;
        mProvince = province;
        mCity = city;
    }

    @Override
    public final String buildUrlQuery() {
        StringBuilder sb = new StringBuilder();
        sb.append("/personal_doctor/online_referral/user/doctor/list/?");
        // clinic_no is always appended, even when null or empty. Every value is appended as given,
        // without URL encoding.
        sb.append("clinic_no=").append(mClinicNo);
        // Each optional parameter is added only when it is neither null nor empty, and it is
        // always joined with &.
        if (!TextUtils.isEmpty(mSecondClinicNo)) {
            sb.append("&second_class_clinic_no=").append(mSecondClinicNo);
        }
        if (!TextUtils.isEmpty(mSortType)) {
            sb.append("&sort_type=").append(mSortType);
        }
        if (!TextUtils.isEmpty(mProvince)) {
            sb.append("&province=").append(mProvince);
        }
        if (!TextUtils.isEmpty(mCity)) {
            sb.append("&city=").append(mCity);
        }

        // With clinicNo c1, city x and the rest empty, this yields
        // /personal_doctor/online_referral/user/doctor/list/?clinic_no=c1&city=x.
        return sb.toString();
    }

    @Override
    protected final JsonModel prepareResultObject() {
        return new DoctorListResult();
    }
}
