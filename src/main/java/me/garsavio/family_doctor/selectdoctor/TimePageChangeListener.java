/*
 * Keeps the service time screen's header in step with its pager. When a page is selected it shows
 * that page's date title and greys out whichever arrow has no further page in its direction. It
 * reads the activity's mTitleStrings and mTimeList, so both must match the pager's page count.
 */
package me.garsavio.family_doctor.selectdoctor;

import android.support.v4.view.ViewPager;

import me.garsavio.family_doctor.R;

final class TimePageChangeListener implements ViewPager.OnPageChangeListener {
    final OnlineDocServiceTimeActivity activity;

    TimePageChangeListener(OnlineDocServiceTimeActivity paramOnlineDocServiceTimeActivity) {
        this.activity = paramOnlineDocServiceTimeActivity;
    }

    @Override
    public final void onPageScrollStateChanged(int paramInt) {
    }

    @Override
    public final void onPageScrolled(int paramInt1, float paramFloat, int paramInt2) {
    }

    @Override
    public final void onPageSelected(int paramInt) {
        // mTitleStrings needs an entry for every page index, or this throws.
        this.activity.mDateView.setText(this.activity.mTitleStrings[paramInt]);
        // Only the first page, index 0, greys the left arrow.
        if (paramInt <= 0)
            this.activity.mLeftImage.setImageResource(R.drawable.doc_time_arrow_left_gray);
        else
            this.activity.mLeftImage.setImageResource(R.drawable.doc_time_arrow_left_blue);

        // The last index is size minus one, so with 7 entries page 6 greys the right arrow and
        // pages 0 to 5 show it blue.
        if (paramInt >= -1 + this.activity.mTimeList.size())
            this.activity.mRightImage.setImageResource(R.drawable.doc_time_arrow_right_gray);
        else
            this.activity.mRightImage.setImageResource(R.drawable.doc_time_arrow_right_blue);

    }
}
