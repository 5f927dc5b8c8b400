/*
 * Shows a list with a header the user drags down at the top. Releasing it past mHeaderViewHeight
 * starts a refresh: the header is held at that height and the listener's onRefresh is called,
 * until stopRefresh collapses it. The header height lives in its layout params, which
 * getHeaderHeight reads and setHeaderHeight writes, clamped at 0. Every event is still passed on
 * to ListView, so normal scrolling continues.
 */
package me.garsavio.family_doctor.unlimit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import me.garsavio.family_doctor.R;

/**
 * List whose header is pulled down, at the top of the list, to ask its listener for more (older)
 * rows; stopRefresh folds the header away again.
 */
public class XListView extends ListView {

    public interface IXListViewListener {
        void onRefresh();
    }

    View mHeaderViewContent;
    /**
     * Threshold height: a header dragged taller than this refreshes on release and is held at this
     * height while refreshing.
     */
    int mHeaderViewHeight;
    private View mHeaderView;
    private TextView mHintView;
    private IXListViewListener mListener;
    private boolean mEnablePullRefresh = true;
    private boolean mPullRefreshing = false;
    /**
     * -1 means no previous touch position; the next event seen sets it.
     */
    private float mLastY = -1;

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeaderView = LayoutInflater.from(context).inflate(R.layout.xlistview_header, this, false);
        mHeaderViewContent = mHeaderView.findViewById(R.id.xlistview_header_content);
        mHintView = (TextView) mHeaderView.findViewById(R.id.xlistview_header_hint_textview);
        addHeaderView(mHeaderView, null, false);
        // Starts collapsed, so the header takes no space until dragged.
        setHeaderHeight(0);
        getViewTreeObserver().addOnGlobalLayoutListener(new HeaderHeightListener(this));
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
        // INVISIBLE hides the content but keeps the header's layout space.
        mHeaderViewContent.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
    }

    public void stopRefresh() {
        if (mPullRefreshing) {
            mPullRefreshing = false;
            mHintView.setText(R.string.xlistview_header_hint_normal);
            setHeaderHeight(0);
        }
    }

    /**
     * The chat list has no footer, so there is no loading at the bottom to stop.
     */
    public void stopLoadMore() {
    }

    private int getHeaderHeight() {
        return mHeaderView.getLayoutParams().height;
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams params = mHeaderView.getLayoutParams();
        params.height = Math.max(height, 0);
        mHeaderView.setLayoutParams(params);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
        case MotionEvent.ACTION_DOWN:
            mLastY = ev.getRawY();
            break;
        case MotionEvent.ACTION_MOVE:
            // Movement is damped: a 90 px downward drag grows the header by 50 px. Dragging up
            // shrinks it, stopping at 0, and the header-height test lets an open header be pushed
            // back.
            float deltaY = ev.getRawY() - mLastY;
            mLastY = ev.getRawY();
            if (mEnablePullRefresh && !mPullRefreshing && getFirstVisiblePosition() == 0
                    && (getHeaderHeight() > 0 || deltaY > 0)) {
                setHeaderHeight(getHeaderHeight() + (int) (deltaY / 1.8f));
                mHintView.setText(getHeaderHeight() > mHeaderViewHeight
                        ? R.string.xlistview_header_hint_ready : R.string.xlistview_header_hint_normal);
                // Keeps the list pinned to the top so the growing header stays in view.
                setSelection(0);
            }
            break;
        default:
            // Any action other than DOWN and MOVE, such as UP or CANCEL, ends the drag.
            mLastY = -1;
            if (mEnablePullRefresh && !mPullRefreshing && getHeaderHeight() > mHeaderViewHeight) {
                mPullRefreshing = true;
                mHintView.setText(R.string.xlistview_header_hint_loading);
                setHeaderHeight(mHeaderViewHeight);
                if (mListener != null) {
                    mListener.onRefresh();
                }
            } else if (!mPullRefreshing) {
                // Released short of the threshold, the header folds away; while refreshing it
                // stays until stopRefresh.
                setHeaderHeight(0);
            }
            break;
        }
        return super.onTouchEvent(ev);
    }
}
