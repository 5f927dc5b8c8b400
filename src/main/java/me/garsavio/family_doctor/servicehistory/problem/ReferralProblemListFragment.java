/*
 * Paged list of referral problems that only grows through load more. Each batch is fetched by a
 * ReferralProblemListRequest, which reports to a ReferralListCallback instead of the base
 * fragment's web operation callback. Rows are rendered by ReferralProblemHolder.
 */
package me.garsavio.family_doctor.servicehistory.problem;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.base.fragment.RemoteDataList2Fragment;
import me.garsavio.family_doctor.R;
import me.garsavio.common.utils.DisplayUtils;
import me.garsavio.model.network.Operation;

public class ReferralProblemListFragment extends RemoteDataList2Fragment {

    @Override
    protected G7BaseAdapter getListAdapter() {
        G7BaseAdapter adapter = new G7BaseAdapter(getActivity());
        adapter.setHolderForObject(ReferralProblem.class, ReferralProblemHolder.class);
        return adapter;
    }

    @Override
    protected Operation getLoadDataWebOperation(int start, int count) {
        // start > 0 tells the callback whether this is a later page. The page is one-based from
        // the batch size: start 0 with batch 20 gives page 1, and start 20 gives page 2.
        return new ReferralProblemListRequest(new ReferralListCallback(this, start > 0),
                (start / this.getBatchSize()) + 1);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        
        this.getListView().setDivider(
                new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        // Transparent 10 dp dividers leave gaps between cells.
        this.getListView().setDividerHeight(DisplayUtils.dpToPx(getAppContext(), 10f));
        this.getListView().setSelector(R.color.divider_gray);
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public boolean isPullRefreshEnabled() {
        // Pull to refresh is off, so pages arrive only through load more.
        return false;
    }
}
