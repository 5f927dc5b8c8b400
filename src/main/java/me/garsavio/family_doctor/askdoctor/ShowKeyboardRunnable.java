/*
 * Runnable that shows the soft keyboard for StartAskActivity's mContentEdit, using the activity as
 * context, so the call can be posted to run later.
 */
package me.garsavio.family_doctor.askdoctor;

import me.garsavio.common.utils.DisplayUtils;

final class ShowKeyboardRunnable implements Runnable {
    final StartAskActivity activity;

    ShowKeyboardRunnable(StartAskActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        DisplayUtils.showSoftKeyBoard(activity, activity.mContentEdit);
    }
}
