/*
 * On each layout pass, infers soft keyboard visibility from how much shorter mRootView is than its
 * window root. The result is mirrored into mKeyboardButton and isSoftKeyBoardShow.
 */
package me.garsavio.family_doctor.askdoctor;

import android.view.ViewTreeObserver;

final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final StartAskActivity activity;

    KeyboardLayoutListener(StartAskActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        int heightDif = activity.mRootView.getRootView().getHeight() - activity.mRootView.getHeight();
        // A drop of more than 3px below mHeightDifMax counts as hidden; for example, a max of 800
        // and a current 100. Otherwise the current difference becomes the new reference, even if
        // it is up to 3px smaller.
        if (activity.mHeightDifMax - heightDif > 3) {
            activity.mKeyboardButton.setChecked(false);
            activity.isSoftKeyBoardShow = false;
            return;
        }
        activity.mHeightDifMax = heightDif;
        activity.mKeyboardButton.setChecked(true);
        activity.isSoftKeyBoardShow = true;
    }
}
