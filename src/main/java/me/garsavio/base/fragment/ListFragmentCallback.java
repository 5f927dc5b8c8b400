package me.garsavio.base.fragment;

import java.util.List;

import me.garsavio.base.StringResourceIds;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.widget.widget.ListStatus;

/**
 * Hands one page of a RemoteDataList2Fragment to its list: appended when loading more, else in
 * place of the items. A failed first load shows the retry state; a failed later page or silent
 * load keeps the items and shows a toast.
 */
public class ListFragmentCallback implements OperationCallback {
    private final RemoteDataList2Fragment mFragment;
    private final boolean mLoadingMore;

    public ListFragmentCallback(RemoteDataList2Fragment fragment, boolean loadingMore) {
        mFragment = fragment;
        mLoadingMore = loadingMore;
    }

    @Override
    public void operationExecutedSuccess(Operation operation, OperationResult result) {
        if (mFragment.getView() == null) {
            return;
        }
        mFragment.refreshListView(mLoadingMore, result == null ? null : (List) result.getData());
        complete();
    }

    @Override
    public void operationExecutedFailed(Operation operation, Exception exception) {
        if (mFragment.getView() == null) {
            return;
        }
        if (mLoadingMore || mFragment.silenceLoad()) {
            mFragment.setListStatus(ListStatus.STATE_IDLE);
            mFragment.showToast(exception == null ? mFragment.getString(StringResourceIds.listview_load_data_failed) : exception.toString());
        } else {
            mFragment.setListStatus(ListStatus.STATE_ERROR, StringResourceIds.listview_load_data_failed_and_retry);
        }
        complete();
    }

    private void complete() {
        mFragment.getListView().onRefreshComplete();
        mFragment.getListView().onLoadMoreComplete();
    }
}
