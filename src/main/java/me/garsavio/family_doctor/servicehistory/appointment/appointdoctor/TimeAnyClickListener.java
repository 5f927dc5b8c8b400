/*
 * Clears the time filter: it shows the first FILTER_DAY_WEEK entry on the label, closes the popup
 * and reports day -1 with an empty time part.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import android.view.View;

final class TimeAnyClickListener implements View.OnClickListener {
    final AppointDoctorFilterFragment fragment;

    TimeAnyClickListener(AppointDoctorFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.mTimeView.setText(AppointDoctorFilterFragment.FILTER_DAY_WEEK[0]);
        if (this.fragment.mTimeWindow != null) {
            this.fragment.mTimeWindow.dismiss();
        }
        if (this.fragment.mOnFilterListener != null) {
            // -1 lies outside the 0 to 6 range that TimePartItemClickListener reports, so it marks
            // "no day chosen".
            this.fragment.mOnFilterListener.onSelectTime(-1, "");
        }
    }
}
