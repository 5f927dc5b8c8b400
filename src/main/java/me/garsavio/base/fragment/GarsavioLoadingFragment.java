/*
 * Overlay with three states set by callers. Loading shows the progress and a plain hint with no
 * tap action. Empty hides the progress and shows a hint with an optional top icon and no tap
 * action. Error looks like empty, but tapping it retries through RetryClickListener when a
 * LoadingCallback is set. Each state first shows this fragment via a FragmentManager transaction
 * committed with state loss allowed. It needs the bound views and the default hints loaded in
 * onCreate.
 */
package me.garsavio.base.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import me.garsavio.G7Annotation.Fragment.G7Fragment;
import me.garsavio.base.StringResourceIds;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;

@ContentView(idStr = "loading_view")
public class GarsavioLoadingFragment extends G7Fragment {
    /**
     * Set by the host, for example CommonWebViewFragment. It is read only in showError to decide
     * whether a tap retries.
     */
    LoadingCallback mCallback;
    private String mDefaultEmptyHint;
    private String mDefaultErrorHint;
    @ViewBinding(idStr = "loading_tip")
    TextView mLoadingHint;
    @ViewBinding(idStr = "loading_progress")
    View mLoadingProgress;

    /**
     * A NullPointerException, such as when no FragmentManager is available, is printed and
     * ignored; show has no such guard.
     */
    public void hide() {
        try {
            getFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mDefaultErrorHint = getString(StringResourceIds.default_network_error);
        this.mDefaultEmptyHint = getString(StringResourceIds.no_content);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setCallback(LoadingCallback callback) {
        this.mCallback = callback;
    }

    public void show() {
        getFragmentManager().beginTransaction().show(this).commitAllowingStateLoss();
    }

    public void showEmpty(boolean show) {
        showEmpty(show, this.mDefaultEmptyHint, 0);
    }

    public void showEmpty(boolean show, int iconResId) {
        showEmpty(show, this.mDefaultEmptyHint, iconResId);
    }

    public void showEmpty(boolean show, String hint) {
        showEmpty(show, hint, 0);
    }

    /**
     * With show false, this only hides, and the hint and icon are ignored. An iconResId of 0 puts
     * no drawable above the text.
     */
    public void showEmpty(boolean show, String hint, int iconResId) {
        if (show) {
            show();
            this.mLoadingProgress.setVisibility(View.GONE);
            this.mLoadingHint.setText(hint);
            this.mLoadingHint.setCompoundDrawablesWithIntrinsicBounds(0, iconResId, 0, 0);
            // Clears any retry listener left from an earlier error state, so taps do nothing while
            // empty.
            getView().setOnClickListener(null);
            return;
        }
        hide();
    }

    public void showError() {
        showError(this.mDefaultErrorHint);
    }

    public void showError(int iconResId) {
        showError(this.mDefaultErrorHint, iconResId);
    }

    public void showError(String hint) {
        showError(hint, 0);
    }

    public void showError(String hint, int iconResId) {
        show();
        this.mLoadingProgress.setVisibility(View.GONE);
        this.mLoadingHint.setText(hint);
        this.mLoadingHint.setCompoundDrawablesWithIntrinsicBounds(0, iconResId, 0, 0);
        // Without a callback, any earlier listener is cleared, so a tap does nothing.
        if (this.mCallback != null) {
            getView().setOnClickListener(new RetryClickListener(this));
        } else {
            getView().setOnClickListener(null);
        }
    }

    public void showLoading() {
        showLoading("");
    }

    public void showLoading(String hint) {
        show();
        this.mLoadingProgress.setVisibility(View.VISIBLE);
        this.mLoadingHint.setText(hint);
        this.mLoadingHint.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        // Drops any retry listener, so taps during loading cannot start a second reload.
        getView().setOnClickListener(null);
    }
}
