/*
 * Applies one page of list results to the 40 list activity. A failure shows either the retry state
 * or a toast. A success replaces or appends rows depending on loadingMore, then updates the
 * adapter, empty state and load-more switch.
 */
package me.garsavio.base.activity;

import java.util.List;

import me.garsavio.base.StringResourceIds;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.widget.widget.ListStatus;

public final class ListDataCallback40 implements OperationCallback {
    final RefreshableNLoadMoreListActivity40 activity;
    private boolean mLoadingMore;

    public ListDataCallback40(final RefreshableNLoadMoreListActivity40 refreshableNLoadMoreListActivity40, final boolean loadingMore) {
        activity = refreshableNLoadMoreListActivity40;
        mLoadingMore = loadingMore;
    }

    @Override
    public final void operationExecutedFailed(final Operation operation, final Exception e) {
        // Only a failed first load or refresh swaps the list for the error state. A failed
        // load-more keeps the rows and toasts the exception text, or a generic message when it is
        // null.
        if (!mLoadingMore) {
            activity.mCommonListView.setStatus(ListStatus.STATE_ERROR, StringResourceIds.listview_load_data_failed_and_retry);
        } else if (e == null) {
            activity.showToast(StringResourceIds.listview_load_data_failed);
        } else {
            activity.showToast(e.toString());
        }
        activity.mCommonListView.getListView().onRefreshComplete();
        activity.mCommonListView.getListView().onLoadMoreComplete();
    }

    @Override
    public final void operationExecutedSuccess(final Operation operation, final OperationResult result) {
        List<Object> list = (List<Object>) result.getData();
        activity.preProcessData(list);
        if (!mLoadingMore) {
            activity.mDataArray.clear();
            activity.mAdapter.clear();
        }
        activity.mDataArray.addAll(list);
        activity.postProcessData(activity.mDataArray);
        // Hands the adapter the full accumulated array as a group with an empty name.
        activity.mAdapter.addGroup("", activity.mDataArray);
        if (activity.mDataArray.size() > 0) {
            activity.mCommonListView.setStatus(ListStatus.STATE_IDLE);
        } else {
            activity.mCommonListView.setStatus(ListStatus.STATE_EMPTY, StringResourceIds.no_content);
        }
        // Load-more stays on only if the activity allows it and the page held at least 20 items,
        // the literal that matches the default BATCH_SIZE. For example, a page of 19 ends paging.
        activity.mCommonListView.getListView().setLoadMoreEnabled(activity.isLoadMoreEnabled() && list.size() >= 20);
        if (!mLoadingMore) {
            activity.mCommonListView.getListView().onRefreshComplete();
        } else {
            activity.mCommonListView.getListView().onLoadMoreComplete();
        }
        activity.mCommonListView.getListView().requestLayout();
    }
}
