/*
 * Binds the list, the status row and its parts, all found under one root view, and switches
 * between them through setStatus. The nested RefreshableListView watches touches and scrolling,
 * and calls the shared ListLoadMoreCallback to refresh or to load more. Each of those requests is
 * made once; it fires again only after the owner calls onRefreshComplete or onLoadMoreComplete. A
 * tap on the status row reaches the retry callback only while the last status set was STATE_ERROR.
 */
package me.garsavio.base.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import me.garsavio.base.IdResources;
import me.garsavio.common.utils.DisplayUtils;
import me.garsavio.widget.widget.ListLoadMoreCallback;
import me.garsavio.widget.widget.ListRetryCallback;
import me.garsavio.widget.widget.ListStatus;

/**
 * The list of layout view_refreshable_list with its status row: a first load, a refresh, an error
 * (a tap retries) or an empty notice. Pulling the list down at its top refreshes it, scrolling to
 * its end loads more.
 */
public class CommonListView implements View.OnClickListener {
    private final RefreshableListView mListView;
    private final View mStatusLayout;
    private final View mProgress;
    private final View mErrorImage;
    private final TextView mTip;
    private final ListRetryCallback mRetryCallback;
    /**
     * Starts idle, so until setStatus is called a tap on the status row does nothing.
     */
    private ListStatus mStatus = ListStatus.STATE_IDLE;

    public CommonListView(Activity activity, ListRetryCallback retryCallback, ListLoadMoreCallback loadMoreCallback) {
        // Looks up the views under the activity's content view, so the layout must be part of that
        // activity's own content.
        this(activity.findViewById(android.R.id.content), retryCallback, loadMoreCallback);
    }

    public CommonListView(View root, ListRetryCallback retryCallback, ListLoadMoreCallback loadMoreCallback) {
        mListView = (RefreshableListView) root.findViewById(IdResources.refreshable_listview_listview);
        // The list itself holds the load-more callback and calls its onRefresh and onLoadMore from
        // touch and scroll events.
        mListView.mCallback = loadMoreCallback;
        mStatusLayout = root.findViewById(IdResources.refreshable_listview_layout_loading);
        mProgress = root.findViewById(IdResources.refreshable_listview_progressbar_loading);
        mErrorImage = root.findViewById(IdResources.refreshable_listview_imageview_error);
        mTip = (TextView) root.findViewById(IdResources.refreshable_listview_textview_tip);
        mRetryCallback = retryCallback;
        // The whole status row takes taps; onClick then decides, from the current status, whether
        // the tap does anything.
        mStatusLayout.setOnClickListener(this);
    }

    public RefreshableListView getListView() {
        return mListView;
    }

    public ListStatus getStatus() {
        return mStatus;
    }

    public void setStatus(ListStatus status) {
        // A null tip clears the status text and hides the refresh header.
        setStatus(status, (String) null);
    }

    public void setStatus(ListStatus status, int tipId) {
        // Turns the string resource into text through the list's context before handing it on.
        setStatus(status, mListView.getContext().getString(tipId));
    }

    /**
     * The list shows when idle or refreshing, a refresh's tip in its header; the status row shows
     * in the other states.
     */
    public void setStatus(ListStatus status, String tip) {
        mStatus = status;
        // For example, STATE_LOADING with the tip "Loading" hides the list and the header tip, and
        // shows the status row with the progress bar and the text "Loading", without the error
        // image. STATE_REFRESH keeps the list visible, and the tip goes to its header.
        boolean listShown = status == ListStatus.STATE_IDLE || status == ListStatus.STATE_REFRESH;
        mListView.setVisibility(listShown ? View.VISIBLE : View.GONE);
        mListView.setRefreshTip(status == ListStatus.STATE_REFRESH ? tip : null);
        mStatusLayout.setVisibility(listShown ? View.GONE : View.VISIBLE);
        mProgress.setVisibility(status == ListStatus.STATE_LOADING ? View.VISIBLE : View.GONE);
        mErrorImage.setVisibility(status == ListStatus.STATE_ERROR ? View.VISIBLE : View.GONE);
        mTip.setText(tip);
    }

    @Override
    public void onClick(View v) {
        // Taps in the loading or empty states are ignored, and so is any tap when no retry
        // callback was given.
        if (mStatus == ListStatus.STATE_ERROR && mRetryCallback != null) {
            mRetryCallback.retryLoadingList();
        }
    }

    /**
     * A list that asks its callback to refresh when pulled down at its top, and to load more when
     * its last row shows, each once until it is told the load completed. Its first row is the
     * header that shows a refresh, so items start at position 1.
     */
    public static class RefreshableListView extends ListView implements AbsListView.OnScrollListener {
        /**
         * Set by CommonListView's constructor; while it is null, neither a refresh nor a load more
         * is requested.
         */
        ListLoadMoreCallback mCallback;
        private final TextView mRefreshHeader;
        private boolean mRefreshEnabled = true;
        private boolean mLoadMoreEnabled = true;
        /**
         * These two flags keep a request from firing twice. Each stays true until its complete
         * method is called, and a refresh in progress also blocks load more.
         */
        private boolean mRefreshing;
        private boolean mLoadingMore;
        /**
         * The y position of a down event that began with the list at its top, or -1 when the
         * current gesture cannot start a refresh.
         */
        private float mDownY = -1;

        public RefreshableListView(Context context, AttributeSet attrs) {
            super(context, attrs);
            FrameLayout header = new FrameLayout(context);
            mRefreshHeader = new TextView(context);
            mRefreshHeader.setGravity(Gravity.CENTER);
            mRefreshHeader.setVisibility(View.GONE);
            header.addView(mRefreshHeader, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    DisplayUtils.dpToPx(context, 40)));
            // Added before any adapter is set, and not selectable, so the header always sits at
            // position 0.
            addHeaderView(header, null, false);
            setOnScrollListener(this);
        }

        /**
         * The adapter that was set, without the header's wrapper: its item n is at position n + 1.
         */
        @Override
        public ListAdapter getAdapter() {
            // Because a header was added, the superclass returns the HeaderViewListAdapter
            // wrapper, which is unwrapped here.
            ListAdapter adapter = super.getAdapter();
            return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
        }

        public void setRefreshEnabled(boolean enabled) {
            mRefreshEnabled = enabled;
        }

        public void setLoadMoreEnabled(boolean enabled) {
            mLoadMoreEnabled = enabled;
        }

        void setRefreshTip(String tip) {
            mRefreshHeader.setText(tip);
            mRefreshHeader.setVisibility(tip == null ? View.GONE : View.VISIBLE);
        }

        public void onRefreshComplete() {
            mRefreshing = false;
            setRefreshTip(null);
        }

        public void onLoadMoreComplete() {
            mLoadingMore = false;
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                // The list counts as at its top when the header row is the first visible row and
                // the first child has not scrolled above the top padding; an empty list also
                // counts.
                boolean atTop = getFirstVisiblePosition() == 0
                        && (getChildCount() == 0 || getChildAt(0).getTop() >= getPaddingTop());
                mDownY = atTop ? ev.getY() : -1;
            } else if (ev.getAction() == MotionEvent.ACTION_UP && mDownY >= 0) {
                // At density 2.0, 60 dp is 120 px. A finger that goes down at y=100 and lifts at
                // y=230 has moved 130 px and starts a refresh; one lifted at y=200 does not.
                if (mRefreshEnabled && !mRefreshing && mCallback != null
                        && ev.getY() - mDownY > DisplayUtils.dpToPx(getContext(), 60)) {
                    mRefreshing = true;
                    mCallback.onRefresh();
                }
                // Cleared on every up event, so the next gesture must again begin at the top.
                mDownY = -1;
            }
            // The event always reaches the ListView as well, so watching for a pull does not stop
            // normal scrolling or taps.
            return super.dispatchTouchEvent(ev);
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // totalItemCount includes the header, so an adapter with no items never asks for more.
            // With the header and 20 items the total is 21; when rows 15 to 20 show, 15 + 6 >= 21
            // and one load is requested.
            if (mLoadMoreEnabled && !mLoadingMore && !mRefreshing && mCallback != null
                    && totalItemCount > getHeaderViewsCount() && firstVisibleItem + visibleItemCount >= totalItemCount) {
                mLoadingMore = true;
                mCallback.onLoadMore();
            }
        }
    }
}
