/*
 * Toggles the soft keyboard for StartAskActivity. It hides it when isSoftKeyBoardShow is set;
 * otherwise it shows it for mContentEdit using the application context.
 */
package me.garsavio.family_doctor.askdoctor;

import android.view.View;

import me.garsavio.common.utils.DisplayUtils;

final class KeyboardToggleClickListener implements View.OnClickListener {
    final StartAskActivity activity;

    KeyboardToggleClickListener(StartAskActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.isSoftKeyBoardShow) {
            activity.hideSoftKeyboard();
            return;
        }
        DisplayUtils.showSoftKeyBoard(activity.getApplicationContext(), activity.mContentEdit);
    }
}
