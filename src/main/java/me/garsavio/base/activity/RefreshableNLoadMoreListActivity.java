/*
 * Deprecated base for paged lists. The subclass supplies the layout, the adapter and the operation
 * that loads one page from a start offset and size. Creation runs processIntent, sets the layout,
 * builds a CommonListView with retry and load-more listeners, and then loads the first page.
 * Loaded items live in mDataArray, whose size becomes the offset for the next page.
 */
package me.garsavio.base.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.G7Annotation.Adapter.GroupedAdapter;
import me.garsavio.base.StringResourceIds;
import me.garsavio.base.view.CommonListView;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.widget.widget.ListStatus;

@Deprecated
public abstract class RefreshableNLoadMoreListActivity<T> extends CYSupportNetworkActivity {

	/**
	 * Default page size; subclasses change it by overriding getBatchSize.
	 */
	private static final int BATCH_SIZE = 20;
	protected ArrayList<T> mDataArray = new ArrayList<T>();

	protected int getBatchSize()
	{
		return BATCH_SIZE;
	}

	protected AdapterView.OnItemClickListener getOnItemClickListener()
	{
		return null;
	}
	protected AdapterView.OnItemLongClickListener getOnItemLongClickListener()
	{
		return null;
	}
	protected int getDividerHeight()
	{
		return 0;
	}

	protected Drawable getDividerDrawable()
	{
		return null;
	}

	protected CommonListView mCommonListView;
	protected GroupedAdapter<T> mAdapter;

	protected abstract int getLayoutResource();
	protected abstract GroupedAdapter<T> getListAdapter();
	protected abstract Operation getLoadDataWebOperation(int start, int size);
	protected OperationCallback getWebOperationCallback(int start) {
		// A start above 0 marks the response as an append instead of a replacement of the list.
		return new ListDataCallback(this, start > 0);
	}

	protected void preProcessData(List<T> dataArray)
	{

	}

	protected void postProcessData(List<T> dataArray)
	{

	}

	protected void processIntent(Intent intent)
	{

	}

	@Override
	public void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		processIntent(getIntent());
		// The layout is set before onContentViewSet builds the list view. The first load comes
		// only after the adapter is attached.
		setContentView(getLayoutResource());
		onContentViewSet();
		loadDataList(false, false);
	}

	protected void onContentViewSet()
	{
		this.mCommonListView = new CommonListView(this,new ListRetryListener(this),new ListLoadMoreListener(this));
		mCommonListView.getListView().setRefreshEnabled(true);
		mCommonListView.getListView().setLoadMoreEnabled(true);
		mCommonListView.getListView().setDivider(getDividerDrawable());
		mCommonListView.getListView().setDividerHeight(getDividerHeight());
		AdapterView.OnItemClickListener onItemClickListener = getOnItemClickListener();
		// Click and long-click listeners are installed only when a subclass returns one.
		if(onItemClickListener != null)
			mCommonListView.getListView().setOnItemClickListener(onItemClickListener);
		AdapterView.OnItemLongClickListener onItemLongClickListener = getOnItemLongClickListener();
		if(onItemLongClickListener != null)
			mCommonListView.getListView().setOnItemLongClickListener(onItemLongClickListener);

		this.mAdapter = getListAdapter();
		mCommonListView.getListView().setAdapter(this.mAdapter);
	}

	/**
	 * Appending starts at the current item count, so with 40 items loaded the request asks for
	 * start 40, size 20. Non-append loads start at 0 and show either the loading state or the
	 * refresh label. Appends change no status.
	 */
	protected void loadDataList(boolean bAppend, boolean bRefresh)
	{
		int start = 0;
		if(bAppend)
			start = mDataArray.size();
		else
		{
			if(!bRefresh)
				mCommonListView.setStatus(ListStatus.STATE_LOADING);
			else
				mCommonListView.setStatus(ListStatus.STATE_REFRESH, StringResourceIds.pull_to_refresh_refreshing_label);
		}
		this.getScheduler().sendOperation(getLoadDataWebOperation(start, getBatchSize()));
	}

}
