/*
 * Keeps the guide indicator in step with the pager by passing each newly selected page index to
 * GuideActivity.changeIndicator. Scroll progress and scroll-state events are ignored.
 */
package me.garsavio.family_doctor.login;

import android.support.v4.view.ViewPager;

final class GuidePageChangeListener implements ViewPager.OnPageChangeListener
{
    final GuideActivity activity;

    GuidePageChangeListener(final GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(final int n) {
    }

    @Override
    public final void onPageScrolled(final int n, final float n2, final int n3) {
    }

    @Override
    public final void onPageSelected(final int n) {
        this.activity.changeIndicator(n);
    }
}
