package me.garsavio.base.fragment;

/**
 * Hears a tap on the loading overlay's error state.
 */
public interface LoadingCallback {
    void onRetryClicked();
}
