package me.garsavio.widget.widget;

/**
 * The retry button of a list whose load failed.
 */
public interface ListRetryCallback {
    void retryLoadingList();
}
