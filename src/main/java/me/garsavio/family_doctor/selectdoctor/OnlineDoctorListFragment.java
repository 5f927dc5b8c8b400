/*
 * Loads doctors page by page with SearchDoctorRequest, filtered by province and search key, and
 * shows each DoctorInfo through OnlineDoctorItemHolder. Changing either filter forces a reload.
 */
package me.garsavio.family_doctor.selectdoctor;

import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.base.fragment.ListFragmentCallback;
import me.garsavio.base.fragment.RemoteDataList2Fragment;
import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.model.network.Operation;

/**
 * 在线医生列表Fragment
 */
@ContentView(id = R.layout.fragment_online_doctor_list)
public class OnlineDoctorListFragment extends RemoteDataList2Fragment {

    private String mProvince;
    private String mSearchKey;

    @Override
    protected G7BaseAdapter getListAdapter() {
        G7BaseAdapter adapter = new G7BaseAdapter(getActivity());
        adapter.setHolderForObject(DoctorInfo.class, OnlineDoctorItemHolder.class);
        return adapter;
    }

    @Override
    protected Operation getLoadDataWebOperation(int start, int count) {
        // Page is the batch index reached after this load, by integer division. With a batch size
        // of 20, start 0 and count 20 give page 1, and start 20 gives page 2. Pages above 1 pass
        // true to the callback.
        int page = (start + count) / getBatchSize();
        ListFragmentCallback c = new ListFragmentCallback(this, page > 1);
        return new SearchDoctorRequest(c, mProvince, page, mSearchKey);
    }

    /**
     * Every call reloads, even when the province is unchanged.
     */
    public void setProvince(final String province) {
        mProvince = province;
        forceReload();
    }

    public void setSearchKey(final String key) {
        mSearchKey = key;
        forceReload();
    }

} // end OnlineDoctorListFragment
