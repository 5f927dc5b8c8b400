/*
 * Scrolls the activity's scroll view all the way down when run; FOCUS_DOWN selects the bottom end.
 */
package me.garsavio.family_doctor.healtharchive;

import android.view.View;

final class ScrollToBottomRunnable implements Runnable {
    final HealthProfileActivity activity;

    ScrollToBottomRunnable(HealthProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.mScrollView.fullScroll(View.FOCUS_DOWN);
    }
}
