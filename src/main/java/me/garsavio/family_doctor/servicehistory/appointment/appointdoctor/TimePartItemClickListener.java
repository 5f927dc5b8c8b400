/*
 * Reports a chosen day and time part. The label shows the day name and the part joined by a space,
 * the popup closes and the listener is told.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import android.view.View;

final class TimePartItemClickListener implements View.OnClickListener {
    final int partIndex;
    final TimePartGroupClickListener parent;

    TimePartItemClickListener(TimePartGroupClickListener parent, int i) {
        this.parent = parent;
        this.partIndex = i;
    }

    @Override
    public final void onClick(View v) {
        this.parent.fragment.mTimeView.setText(AppointDoctorFilterFragment.FILTER_DAY_WEEK[this.parent.dayIndex] + " " + AppointDoctorFilterFragment.FILTER_TIME_PART[this.partIndex]);
        if (this.parent.fragment.mTimeWindow != null) {
            this.parent.fragment.mTimeWindow.dismiss();
        }
        if (this.parent.fragment.mOnFilterListener != null) {
            // dayIndex % 7 folds the day index onto 0 to 6; for example, index 9 is reported as 2.
            // The label still reads FILTER_DAY_WEEK at the unfolded index.
            this.parent.fragment.mOnFilterListener.onSelectTime(this.parent.dayIndex % 7, AppointDoctorFilterFragment.FILTER_TIME_PART[this.partIndex]);
        }
    }
}
