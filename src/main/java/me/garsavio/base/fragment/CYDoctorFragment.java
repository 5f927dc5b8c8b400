/*
 * Base fragment that requires a CYSupportActivity host and passes toasts and dialog show/dismiss
 * calls on to that activity. It resolves its action bar lazily, either as the activity's shared
 * bar or as a new GarsavioActionBar around the view with id action_bar, and keeps it only once
 * that bar reports its view initialized. Subclasses hook in through useDefaultActionBar, which
 * picks the source, and initView, which onViewCreated calls after the superclass setup.
 */
package me.garsavio.base.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import me.garsavio.G7Annotation.Fragment.G7Fragment;
import me.garsavio.base.IdResources;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.base.view.GarsavioActionBar;

public class CYDoctorFragment extends G7Fragment {
    private GarsavioActionBar mGarsavioActionBar = null;

    /**
     * Throws IllegalAccessError instead of returning null. This covers a host of another type and
     * also a detached fragment, because a null activity fails instanceof. Every delegating method
     * below therefore fails the same way.
     */
    protected CYSupportActivity getCYDoctorActivity() {
        FragmentActivity activity = getActivity();
        if (activity instanceof CYSupportActivity) {
            return (CYSupportActivity) activity;
        }
        throw new IllegalAccessError("Parent activity class mush be CYSupportActivity");
    }

    public GarsavioActionBar getGarsavioActionBar() {
        if (this.mGarsavioActionBar == null) {
            // The default of true takes the activity's bar. Overriding with false builds a bar
            // from the host's action_bar view.
            if (useDefaultActionBar()) {
                this.mGarsavioActionBar = getCYDoctorActivity().getCYSupportActionBar();
            } else {
                this.mGarsavioActionBar = new GarsavioActionBar(getActivity(), getActivity().findViewById(IdResources.action_bar));
            }
            // A bar whose views are not initialized is dropped and null is returned. The next call
            // then tries again instead of caching an unusable instance.
            if (!this.mGarsavioActionBar.isViewInited()) {
                this.mGarsavioActionBar = null;
            }
        }
        return this.mGarsavioActionBar;
    }

    /**
     * Both hide and show do nothing before the view exists.
     */
    public void hide() {
        if (getView() != null) {
            getView().setVisibility(View.GONE);
        }
    }

    /**
     * Returns false while no view exists. Otherwise isShown also accounts for ancestor visibility,
     * not just this view.
     */
    public boolean isShow() {
        if (getView() != null) {
            return getView().isShown();
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void show() {
        if (getView() != null) {
            getView().setVisibility(View.VISIBLE);
        }
    }

    protected boolean useDefaultActionBar() {
        return true;
    }

    /**
     * Runs once the view is made, before the fragment is shown.
     */
    protected void initView(View view) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    public void showToast(String text) {
        getCYDoctorActivity().showToast(text);
    }

    public void showToast(int textId) {
        getCYDoctorActivity().showToast(textId);
    }

    public void showDialog(DialogFragment dialog) {
        showDialog(dialog, null);
    }

    public void showDialog(DialogFragment dialog, String tag) {
        getCYDoctorActivity().showDialog(dialog, tag);
    }

    public void showDialogAllowingStateLoss(DialogFragment dialog, String tag) {
        getCYDoctorActivity().showDialog(dialog, tag);
    }

    public void dismissDialog(String tag) {
        getCYDoctorActivity().dismissDialog(tag);
    }
}
