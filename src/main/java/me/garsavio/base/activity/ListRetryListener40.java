/*
 * Retries after an error on the 40 list activity. With both flags false, loadDataList shows the
 * loading status and requests from offset 0.
 */
package me.garsavio.base.activity;

import me.garsavio.widget.widget.ListRetryCallback;

final class ListRetryListener40 implements ListRetryCallback {
    final RefreshableNLoadMoreListActivity40 activity;

    ListRetryListener40(final RefreshableNLoadMoreListActivity40 refreshableNLoadMoreListActivity40) {
        activity = refreshableNLoadMoreListActivity40;
    }

    @Override
    public final void retryLoadingList() {
        activity.loadDataList(false, false);
    }
}
