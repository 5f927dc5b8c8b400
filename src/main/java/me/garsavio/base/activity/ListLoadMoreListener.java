/*
 * Maps list gestures to loadDataList. Reaching the end loads the next page (loadingMore true), and
 * pull-to-refresh reloads from the start as a refresh (pullRefresh true).
 */
package me.garsavio.base.activity;

import me.garsavio.widget.widget.ListLoadMoreCallback;

final class ListLoadMoreListener implements ListLoadMoreCallback {
    final RefreshableNLoadMoreListActivity activity;
    ListLoadMoreListener(final RefreshableNLoadMoreListActivity refreshableNLoadMoreListActivity) {
        activity = refreshableNLoadMoreListActivity;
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
