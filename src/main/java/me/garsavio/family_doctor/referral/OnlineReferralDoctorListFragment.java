/*
 * Lists doctors for a referral, filtered by clinic numbers, sort type, province and city. Each
 * load builds a DoctorListRequest from the current filter fields. The adapter draws each
 * DoctorInfo with OnlineReferralDocHolder, and reloadByFilter replaces the filters and reloads.
 */
package me.garsavio.family_doctor.referral;

import android.widget.AdapterView;

import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.base.fragment.RemoteDataList2Fragment;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.model.data.doctor.DoctorInfo;
import me.garsavio.model.network.Operation;

public class OnlineReferralDoctorListFragment extends RemoteDataList2Fragment {
    @IntentArgs(key = "city")
    String mCity;
    @IntentArgs(key = "f2")
    String mClinicNo;
    @IntentArgs(key = "province")
    String mProvince;
    @IntentArgs(key = "z0")
    String mReferralId;
    @IntentArgs(key = "second_clinic_no")
    String mSecondClinicNo;
    @IntentArgs(key = "z12")
    String mSortType;

    @Override
    protected G7BaseAdapter getListAdapter() {
        G7BaseAdapter g7BaseAdapter = new G7BaseAdapter(getActivity());
        g7BaseAdapter.setHolderForObject(DoctorInfo.class, OnlineReferralDocHolder.class);
        return g7BaseAdapter;
    }

    @Override
    protected Operation getLoadDataWebOperation(int start, int count) {
        // The callback receives whether start is above 0: start 0 gives false, and start 20 gives
        // true.
        return new DoctorListRequest(new DoctorListCallback(this, start > 0), this.mClinicNo, this.mSecondClinicNo, this.mSortType, this.mProvince, this.mCity);
    }

    @Override
    protected AdapterView.OnItemClickListener getOnItemClickListener() {
        return new DoctorItemClickListener(this);
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    /**
     * All five filters are replaced, nulls included, before the reload; mReferralId stays
     * unchanged.
     */
    public void reloadByFilter(String clinicNo, String secondClinicNo, String sortType, String province, String city) {
        this.mClinicNo = clinicNo;
        this.mSecondClinicNo = secondClinicNo;
        this.mSortType = sortType;
        this.mProvince = province;
        this.mCity = city;
        onRequestReload();
    }
}
