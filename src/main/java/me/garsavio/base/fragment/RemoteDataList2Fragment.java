package me.garsavio.base.fragment;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.base.StringResourceIds;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.widget.widget.ListStatus;

/**
 * A list loaded from the server in pages of getBatchSize(): the first page on the first start,
 * the next when the list is scrolled to its end, the first again on a pull. A reload while items
 * show keeps them in view (a silent load).
 */
public abstract class RemoteDataList2Fragment extends RefreshableListFragment {
    private static final int BATCH_SIZE = 20;

    public G7BaseAdapter mAdapter;
    protected final List<Object> mDataList = new ArrayList<Object>();
    private boolean mSilenceLoad;
    /**
     * False until the first page is asked for on a start; a subclass clears it to reload then.
     */
    protected boolean mDataInited;

    protected abstract G7BaseAdapter getListAdapter();

    /**
     * start is 0 for a first load or a refresh, else the number of items already held.
     */
    protected abstract Operation getLoadDataWebOperation(int start, int count);

    protected AdapterView.OnItemClickListener getOnItemClickListener() {
        return null;
    }

    protected int getBatchSize() {
        return BATCH_SIZE;
    }

    protected OperationCallback getWebOperationCallback(int start) {
        return new ListFragmentCallback(this, start > 0);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mAdapter = getListAdapter();
        getListView().setAdapter(mAdapter);
        AdapterView.OnItemClickListener listener = getOnItemClickListener();
        if (listener != null) {
            getListView().setOnItemClickListener(listener);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!mDataInited) {
            mDataInited = true;
            loadDataList(false, false);
        }
    }

    @Override
    public void loadDataList(boolean loadingMore, boolean pullRefresh) {
        if (!loadingMore) {
            mSilenceLoad = !pullRefresh && !mDataList.isEmpty();
            if (pullRefresh) {
                setListStatus(ListStatus.STATE_REFRESH, StringResourceIds.pull_to_refresh_refreshing_label);
            } else if (!mSilenceLoad) {
                setListStatus(ListStatus.STATE_LOADING);
            }
        }
        getScheduler().sendOperation(getLoadDataWebOperation(loadingMore ? mDataList.size() : 0, getBatchSize()));
    }

    /**
     * Counts as the start's first load too, so that a reload before the start isn't sent twice.
     */
    public void forceReload() {
        mDataInited = true;
        onRequestReload();
    }

    /**
     * Whether the running first-page load keeps the shown items in view.
     */
    public boolean silenceLoad() {
        return mSilenceLoad;
    }

    /**
     * Holds the items of a silent load as the list's data.
     */
    public void saveListData(List data) {
        mDataList.clear();
        mDataList.addAll(data);
    }

    /**
     * loadMore appends the page, else it replaces the items. Load-more stays on while pages come
     * full.
     */
    public void refreshListView(boolean loadMore, List data) {
        if (!loadMore) {
            mDataList.clear();
            mAdapter.clear();
        }
        if (data != null) {
            mDataList.addAll(data);
        }
        mAdapter.addGroup("", mDataList);
        if (mDataList.isEmpty()) {
            setListStatus(ListStatus.STATE_EMPTY, StringResourceIds.no_content);
        } else {
            setListStatus(ListStatus.STATE_IDLE);
        }
        getListView().setLoadMoreEnabled(isLoadMoreEnabled() && data != null && data.size() >= getBatchSize());
    }
}
