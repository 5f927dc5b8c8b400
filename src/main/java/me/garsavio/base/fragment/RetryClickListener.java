package me.garsavio.base.fragment;

import android.view.View;

/**
 * A tap on the error state of GarsavioLoadingFragment reaches its callback.
 */
final class RetryClickListener implements View.OnClickListener {
    final GarsavioLoadingFragment fragment;

    RetryClickListener(GarsavioLoadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.mCallback.onRetryClicked();
    }
}
