/*
 * Lists the user's health records as one page of EhrItem rows followed by an add footer. The base
 * RemoteDataList2Fragment drives loading and display. This class supplies the adapter, click
 * listener and request, and turns paging off.
 */
package me.garsavio.family_doctor.healtharchive;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.base.fragment.RemoteDataList2Fragment;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.healtharchive.holder.EhrItemHolder;
import me.garsavio.family_doctor.healtharchive.info.EhrItem;
import me.garsavio.family_doctor.healtharchive.request.RecordListRequest;
import me.garsavio.common.utils.DisplayUtils;
import me.garsavio.model.network.Operation;

public class EhrListFragment extends RemoteDataList2Fragment {

    @Override
    protected void initView(View view) {
        super.initView(view);
        // A transparent 10 dp divider leaves a gap between rows.
        getListView().setDivider(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        getListView().setDividerHeight(DisplayUtils.dpToPx(getActivity(), 10.0F));
        getListView().setHeaderDividersEnabled(true);
    }

    @Override
    protected AdapterView.OnItemClickListener getOnItemClickListener() {
        return new EhrListItemClickListener(this);
    }

    @Override
    protected G7BaseAdapter getListAdapter() {
        G7BaseAdapter adapter = new G7BaseAdapter(getActivity());
        adapter.setHolderForObject(EhrItem.class, EhrItemHolder.class);

        adapter.clearFooters();
        adapter.addFooter(getFooterView());
        return adapter;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    protected Operation getLoadDataWebOperation(int pn, int rn) {
        // pn and rn are not passed on, so each load is a single request, which fits
        // isLoadMoreEnabled returning false.
        return new RecordListRequest(new EhrListCallback(this));
    }


    private View getFooterView() {
        // Inflated with the list view supplying layout parameters but not attached; the adapter
        // carries it as its only footer.
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.footer_ehr_list, getListView(), false);
        v.setOnClickListener(new EhrListAddClickListener(this));
        return v;
    }

    @Override
    public void onStart() {
        // Cleared before the base onStart runs, so every start, including a return to this screen,
        // begins with mDataInited false.
        mDataInited = false;
        super.onStart();
    }
}
