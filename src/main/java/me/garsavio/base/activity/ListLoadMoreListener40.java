/*
 * Maps list gestures on the 40 list activity to loadDataList. Load-more requests the page after
 * the rows already held, because the activity uses the array size as lastId. A pull refresh
 * reloads from 0.
 */
package me.garsavio.base.activity;

import me.garsavio.widget.widget.ListLoadMoreCallback;

final class ListLoadMoreListener40 implements ListLoadMoreCallback {
    final RefreshableNLoadMoreListActivity40 activity;

    ListLoadMoreListener40(final RefreshableNLoadMoreListActivity40 refreshableNLoadMoreListActivity40) {
        activity = refreshableNLoadMoreListActivity40;
    }

    @Override
    public final void onLoadMore() {
        activity.loadDataList(true, false);
    }

    @Override
    public final void onRefresh() {
        activity.loadDataList(false, true);
    }
}
