/*
 * The three triggers call loadDataList with different flags: retry uses (false, false), scrolling
 * to the end uses (true, false), and a pull uses (false, true). initView wraps the layout in a
 * CommonListView with this fragment as the retry and load-more callback. It turns load-more on and
 * pull-refresh off by default, and sends scroll events through this class before the list. With a
 * custom empty view set, setListStatus shows that view for STATE_EMPTY and gives the list
 * STATE_IDLE instead.
 */
package me.garsavio.base.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import me.garsavio.base.LayoutResources;
import me.garsavio.base.view.CommonListView;
import me.garsavio.widget.widget.ListLoadMoreCallback;
import me.garsavio.widget.widget.ListRetryCallback;
import me.garsavio.widget.widget.ListStatus;

/**
 * A fragment around a CommonListView: its own layout (which includes view_refreshable_list) or
 * view_refreshable_list alone. Retry, pull and scroll to the end reach loadDataList; the scroll
 * state is kept in mScrollStatus.
 */
public abstract class RefreshableListFragment extends CYDoctorNetworkFragment
        implements ListRetryCallback, ListLoadMoreCallback, AbsListView.OnScrollListener {
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread whichever thread
     * posts it.
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Updated only by onScrollStateChanged, so it goes stale if another scroll listener replaces
     * this fragment.
     */
    public int mScrollStatus = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
    protected CommonListView mCommonListView;
    /**
     * Added to the list's parent in initView and hidden there until a STATE_EMPTY arrives.
     */
    private View mEmptyView;

    /**
     * loadingMore asks for the next page and pullRefresh comes from a pull. When both are false it
     * is a first load, a retry or a reload.
     */
    public abstract void loadDataList(boolean loadingMore, boolean pullRefresh);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // A non-null view from the superclass is used as it is; otherwise the plain list layout is
        // inflated.
        return view != null ? view : inflater.inflate(LayoutResources.view_refreshable_list, container, false);
    }

    @Override
    protected void initView(View view) {
        // This fragment is both the retry and the load-more callback, so both triggers end in
        // loadDataList.
        mCommonListView = new CommonListView(view, this, this);
        // Subclasses change these defaults by overriding isPullRefreshEnabled and
        // isLoadMoreEnabled.
        getListView().setRefreshEnabled(isPullRefreshEnabled());
        getListView().setLoadMoreEnabled(isLoadMoreEnabled());
        // Another listener set later must pass events to getDefaultScrollListener, or
        // mScrollStatus and the list's load-more handling stop.
        getListView().setOnScrollListener(this);
        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.GONE);
            ((ViewGroup) getListView().getParent()).addView(mEmptyView);
        }
    }

    public CommonListView.RefreshableListView getListView() {
        // mCommonListView is null before initView runs.
        return mCommonListView.getListView();
    }

    /**
     * The list's own listener, which tracks the scroll state and loads more at the end.
     */
    public AbsListView.OnScrollListener getDefaultScrollListener() {
        return this;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The state is stored before forwarding, so the list still handles the scroll itself.
        mScrollStatus = scrollState;
        getListView().onScrollStateChanged(view, scrollState);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        getListView().onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    /**
     * Shown in place of the empty notice; set it before initView.
     */
    public void setEmptyView(View view) {
        mEmptyView = view;
    }

    public void enablePullRefresh(boolean enable) {
        // Overrides the isPullRefreshEnabled value that initView applied.
        getListView().setRefreshEnabled(enable);
    }

    protected boolean isLoadMoreEnabled() {
        return true;
    }

    protected boolean isPullRefreshEnabled() {
        return false;
    }

    protected void onRequestReload() {
        // A reload uses the same flags as a retry.
        loadDataList(false, false);
    }

    public void setListStatus(ListStatus status) {
        // The cast picks the String overload over the int one.
        setListStatus(status, (String) null);
    }

    public void setListStatus(ListStatus status, int msgId) {
        setListStatus(status, getString(msgId));
    }

    public void setListStatus(ListStatus status, String msg) {
        // For example, STATE_ERROR hides the custom view and passes through unchanged, while
        // STATE_EMPTY shows it and the list goes idle. Without a custom view every status passes
        // through unchanged.
        if (mEmptyView != null) {
            mEmptyView.setVisibility(status == ListStatus.STATE_EMPTY ? View.VISIBLE : View.GONE);
            if (status == ListStatus.STATE_EMPTY) {
                status = ListStatus.STATE_IDLE;
            }
        }
        mCommonListView.setStatus(status, msg);
    }

    @Override
    public void retryLoadingList() {
        loadDataList(false, false);
    }

    @Override
    public void onLoadMore() {
        // Asks for the page after the items already held.
        loadDataList(true, false);
    }

    @Override
    public void onRefresh() {
        // A pull reloads from the first page.
        loadDataList(false, true);
    }
}
