/*
 * Retries loading after an error by calling loadDataList with both flags false, so it runs as a
 * fresh first load, not a refresh or next page.
 */
package me.garsavio.base.activity;

import me.garsavio.widget.widget.ListRetryCallback;

final class ListRetryListener implements ListRetryCallback {
    final RefreshableNLoadMoreListActivity activity;
    ListRetryListener(final RefreshableNLoadMoreListActivity refreshableNLoadMoreListActivity) {
        activity = refreshableNLoadMoreListActivity;
    }

    @Override
    public final void retryLoadingList() {
        activity.loadDataList(false, false);
    }
}
