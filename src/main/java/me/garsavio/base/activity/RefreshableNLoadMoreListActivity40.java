/*
 * Base for a network-paged list screen. Subclasses supply the request operation and the adapter.
 * This class builds the list view, wires the retry and load-more listeners, and sends each page
 * request through the scheduler. Loading starts on creation and on each new intent unless
 * isLoadDataOnCreate returns false. The row count in mDataArray is the offset for the next page.
 */
package me.garsavio.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.G7Annotation.Adapter.GroupedAdapter;
import me.garsavio.base.StringResourceIds;
import me.garsavio.base.view.CommonListView;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.widget.widget.ListStatus;

@Deprecated
@ContentView(idStr = "activity_refreshable_list_40")
public abstract class RefreshableNLoadMoreListActivity40<T> extends CYSupportNetworkActivity {
    /**
     * Default page size returned by getBatchSize. ListDataCallback40 also compares each page
     * against the same number.
     */
    private static final int BATCH_SIZE = 20;

    public GroupedAdapter<T> mAdapter;
    public CommonListView mCommonListView;
    protected ArrayList<T> mDataArray = new ArrayList<T>();

    protected AdapterView.OnItemClickListener getOnItemClickListener() {
        return null;
    }

    protected AdapterView.OnItemLongClickListener getOnItemLongClickListener() {
        return null;
    }

    /**
     * lastId is the number of rows already loaded (0 for a first load or refresh), and batchSize
     * is the page size to request.
     */
    protected abstract Operation getLoadDataWebOperation(int lastId, int batchSize);

    protected abstract GroupedAdapter<T> getListAdapter();

    /**
     * Returning false stops the automatic load in both onContinueCreate and onNewIntent.
     */
    protected boolean isLoadDataOnCreate() {
        return true;
    }

    @Override
    public void onContinueCreate(final Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        // The list view must exist before loading, because loadDataList sets its status.
        onContentViewSet();

        if (isLoadDataOnCreate()) {
            loadDataList(false, false);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A new intent delivered to the running activity reloads the list from the start.
        if (this.isLoadDataOnCreate()) {
            this.loadDataList(false, false);
        }
    }

    protected void onContentViewSet() {
        mCommonListView = new CommonListView(this, new ListRetryListener40(this), new ListLoadMoreListener40(this));
        mCommonListView.getListView().setRefreshEnabled(isRefreshEnabled());
        mCommonListView.getListView().setLoadMoreEnabled(isLoadMoreEnabled());
        mCommonListView.getListView().setDividerHeight(0);

        final AdapterView.OnItemClickListener onItemClickListener = getOnItemClickListener();
        if (onItemClickListener != null) {
            mCommonListView.getListView().setOnItemClickListener(onItemClickListener);
        }

        final AdapterView.OnItemLongClickListener onLongItemClickListener = getOnItemLongClickListener();
        if (onLongItemClickListener != null) {
            mCommonListView.getListView().setOnItemLongClickListener(onLongItemClickListener);
        }

        // The adapter is fetched once and kept in mAdapter, which ListDataCallback40 fills and
        // clears.
        this.mAdapter = getListAdapter();
        setAdapter(mAdapter);
    }

    protected void setAdapter(final GroupedAdapter<T> adapter) {
        mCommonListView.getListView().setAdapter(adapter);
    }

    protected boolean isRefreshEnabled() {
        return true;
    }

    protected boolean isLoadMoreEnabled() {
        return true;
    }

    protected void loadDataList(boolean loadingMore, boolean pullRefresh) {
        // lastId stays 0 for a first load or refresh. For load-more it is the row count, so with
        // 40 rows held the operation gets 40.
        int lastId = 0;
        if (loadingMore) {
            lastId = mDataArray.size();
        } else {
            // Only non-paging loads change the status view: a plain load shows the loading state
            // and a pull refresh shows the refreshing label. Load-more leaves the rows visible.
            if (!pullRefresh) {
                mCommonListView.setStatus(ListStatus.STATE_LOADING);
            } else {
                mCommonListView.setStatus(ListStatus.STATE_REFRESH, StringResourceIds.pull_to_refresh_refreshing_label);
            }
        }

        onStartLoadData(loadingMore, pullRefresh);

        getScheduler().sendOperation(getLoadDataWebOperation(lastId, getBatchSize()));
    }

    protected void onStartLoadData(boolean loadingMore, boolean pullRefresh) {
    }

    protected int getBatchSize() {
        return BATCH_SIZE;
    }

    protected void preProcessData(List<T> tList) {
    }

    protected void postProcessData(List<T> tList) {
    }

    /**
     * A lastId above 0 means load-more, so the callback appends the page instead of replacing the
     * rows.
     */
    protected OperationCallback getWebOperationCallback(int lastId) {
        return new ListDataCallback40(this, lastId > 0);
    }
}
