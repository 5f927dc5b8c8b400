/*
 * Handles a tap on one day in the time popup: it marks that day as current and refills the side
 * list with one row for each FILTER_TIME_PART entry. Each row gets a TimePartItemClickListener
 * that holds this day and the row's index.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.family_doctor.R;

final class TimePartGroupClickListener implements View.OnClickListener {
    final int dayIndex;
    final LinearLayout layLeftList;
    final View groupView;
    final AppointDoctorFilterFragment fragment;

    TimePartGroupClickListener(AppointDoctorFilterFragment fragment, View view, LinearLayout linearLayout, int i) {
        this.fragment = fragment;
        this.groupView = view;
        this.layLeftList = linearLayout;
        this.dayIndex = i;
    }

    @Override
    public final void onClick(View v) {
        // Uses the same single-selection swap through preClickView as the location popup.
        this.groupView.setEnabled(false);
        this.layLeftList.removeAllViews();
        if (this.fragment.preClickView != null) {
            this.fragment.preClickView.setEnabled(true);
        }
        this.fragment.preClickView = v;
        // The rows are rebuilt on every tap in FILTER_TIME_PART order, so the loop index i is also
        // the part index handed to each row.
        for (int i = 0; i < AppointDoctorFilterFragment.FILTER_TIME_PART.length; i++) {
            View view = this.fragment.getActivity().getLayoutInflater().inflate(R.layout.cell_online_doctor_filter, null);
            ((TextView) view.findViewById(R.id.cell_online_filter_tv_content)).setText(AppointDoctorFilterFragment.FILTER_TIME_PART[i]);
            this.layLeftList.addView(view);
            view.setOnClickListener(new TimePartItemClickListener(this, i));
        }
    }
}
