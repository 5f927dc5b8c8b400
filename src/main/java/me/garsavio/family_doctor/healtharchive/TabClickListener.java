/*
 * Switches the pager to a fixed page when its tab is clicked.
 */
package me.garsavio.family_doctor.healtharchive;

import android.view.View;

final class TabClickListener implements View.OnClickListener {
    final HealthArchiveActivity activity;
    private int pageIndex = 0;

    public TabClickListener(HealthArchiveActivity healthArchiveActivity, int position) {
        this.activity = healthArchiveActivity;
        // Each tab gets its own listener, with the index fixed at construction.
        this.pageIndex = position;
    }

    @Override
    public final void onClick(View v) {
        this.activity.mViewPager.setCurrentItem(this.pageIndex);
    }
}
