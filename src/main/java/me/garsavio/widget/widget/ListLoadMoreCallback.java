package me.garsavio.widget.widget;

/**
 * Gestures of a list: scrolling to its end loads more, pulling it down refreshes it.
 */
public interface ListLoadMoreCallback {
    void onLoadMore();

    void onRefresh();
}
