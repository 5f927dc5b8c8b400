/*
 * Paged list of consultation problems that only grows through load more. For each batch the base
 * fragment asks for, it builds a ProblemListRequest with a one-based page. The adapter renders
 * each ProblemItem with ProblemItemHolder.
 */
package me.garsavio.family_doctor.servicehistory.problem;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.base.fragment.RemoteDataList2Fragment;
import me.garsavio.family_doctor.R;
import me.garsavio.common.utils.DisplayUtils;
import me.garsavio.model.network.Operation;

public class ProblemListFragment extends RemoteDataList2Fragment {
    @Override
    protected G7BaseAdapter getListAdapter() {
        G7BaseAdapter adapter = new G7BaseAdapter(getActivity());
        adapter.setHolderForObject(ProblemItem.class, ProblemItemHolder.class);
        return adapter;
    }

    @Override
    protected Operation getLoadDataWebOperation(int start, int count) {
        // One-based page from the offset: start 0 with count 20 gives page 1, and start 40 gives
        // page 3. count must be nonzero or the division throws.
        int page = (start / count) + 1;
        return new ProblemListRequest(page, getWebOperationCallback(start));
    }
    
	@Override
	protected void initView(View view) {
		super.initView(view);
		// A transparent 10 dp divider leaves gaps between cells instead of drawing a line.
		this.getListView().setDivider(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
		this.getListView().setDividerHeight(DisplayUtils.dpToPx(getAppContext(), 10f));
		this.getListView().setSelector(R.color.divider_gray);
	}

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

	@Override
	public boolean isPullRefreshEnabled() {
		// Pull to refresh is off, so new pages arrive only through load more.
		return false;
	}
    
}
