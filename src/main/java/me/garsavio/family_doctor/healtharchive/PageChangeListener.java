/*
 * Slides the tab indicator when the pager's page changes and recolours the titles. It also saves
 * pending basic info edits when the user leaves the first page.
 */
package me.garsavio.family_doctor.healtharchive;

import android.support.v4.view.ViewPager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

final class PageChangeListener implements ViewPager.OnPageChangeListener {
    int indicatorStep;
    final HealthArchiveActivity activity;

    private PageChangeListener(HealthArchiveActivity healthArchiveActivity) {
        this.activity = healthArchiveActivity;
        // Computed once here, so mOffset and mScreenWidth must be set before construction. Offset
        // 20 and width 1080 give 40 + 360 = 400 px per page.
        this.indicatorStep = (this.activity.mOffset * 2) + (this.activity.mScreenWidth / 3);
    }

    PageChangeListener(HealthArchiveActivity healthArchiveActivity, byte unused) {
        this(healthArchiveActivity);
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        int oldPosition = this.activity.mCurrentPageIndex;
        // The start uses the old index, so this must run before mCurrentPageIndex is reassigned.
        // Going from page 0 to 2 with step 400 slides from 0 to 800.
        Animation animation = new TranslateAnimation((float) (this.indicatorStep * this.activity.mCurrentPageIndex), (float) (this.indicatorStep * position), (float) 0, (float) 0);
        this.activity.mCurrentPageIndex = position;
        // Fill-after keeps the indicator at its new spot when the 300 ms animation ends.
        animation.setFillAfter(true);
        animation.setDuration(300);
        this.activity.mImageView.startAnimation(animation);
        this.activity.changeTitleColor(this.activity.mCurrentPageIndex);
        // A save is sent only when leaving page 0 with changes pending.
        if (oldPosition == 0 && this.activity.basicInfoModifyItem.hasItemChanged()) {
            this.activity.updateBasicInfo();
        }
    }
}
