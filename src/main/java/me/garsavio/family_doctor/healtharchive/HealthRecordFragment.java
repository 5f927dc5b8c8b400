/*
 * Shows one archive's health records as a paged list with pull-to-refresh and load-more. Each page
 * request is built from the list offset and mEhrId. The adapter draws each HealthRecord with a
 * DiseaseProcessItemHolder. Taps go to a DiseaseProcessItemClickListener, and an empty layout is
 * shown when there are no records.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.base.fragment.RemoteDataList2Fragment;
import me.garsavio.family_doctor.R;
import me.garsavio.common.utils.DisplayUtils;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.operations.ListApiRequest;
import me.garsavio.widget.widget.ListStatus;

public class HealthRecordFragment extends RemoteDataList2Fragment {
	@IntentArgs(key="ehr_id")	String mEhrId;
	@IntentArgs(key="fa")	String mTabName;
	/**
	 * Transparent 10dp dividers leave gaps between rows, and the transparent selector hides the
	 * press highlight.
	 */
	private void initListView() {
		getListView().setDivider(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
		getListView().setDividerHeight(DisplayUtils.dpToPx(getAppContext(), 10.0F));
		getListView().setSelector(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
		getListView().setHeaderDividersEnabled(true);
		return;
	}

	final void showTabBadge(boolean result) {
		Intent intent = new Intent("ehr_detail_update_badge");
		intent.putExtra("show_badge", result);
		intent.putExtra("fa", mTabName);
		LocalBroadcastManager.getInstance(getAppContext()).sendBroadcast(intent);
	}
	
	@Override
	protected G7BaseAdapter getListAdapter() {
		G7BaseAdapter adapter = new G7BaseAdapter(getActivity());
		adapter.setHolderForObject(HealthRecord.class, DiseaseProcessItemHolder.class);
		return adapter;
	}
	@Override
	protected Operation getLoadDataWebOperation(int start, int pageSize) {
		// Turns the offset into a 1-based page number: start 0 with pageSize 10 gives page 1, and
		// start 20 gives page 3. A pageSize of 0 throws ArithmeticException.
		String operation = String.format("/ehr/emr/health_record/my/?page=%d&ehr_id=%s", new Object[]{Integer.valueOf(start/ pageSize + 1), mEhrId });
		// Only the first page (start 0) is not a load-more, which lets the callback tell a fresh
		// load from an appended page.
		boolean loadMore = start > 0;
		return new ListApiRequest(operation, HealthRecord.class, new HealthRecordRequestCallback(this, loadMore));
	}

	@Override
	protected AdapterView.OnItemClickListener getOnItemClickListener() {
		return new DiseaseProcessItemClickListener(this);
	}
	
	@Override
	protected void initView(View view) {
        // The layout is inflated against the root view only for its layout params and is not
        // attached to it. It is set before super.initView runs.
        setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.view_health_record_empty, (ViewGroup) view, false));
		super.initView(view);
		initListView();
	}

	@Override
	public boolean isLoadMoreEnabled() {
		return true;
	}
	@Override
	public boolean isPullRefreshEnabled() {
		return true;
	}
	@Override
	public void onResume() {
		super.onResume();
	}
	@Override
	public void setListStatus(ListStatus status, String msg) {
		super.setListStatus(status, msg);
	}
}
