/*
 * Click listener that forwards every click, with its view, to the filter fragment's onClickNearby.
 * It keeps the processor and the fragment given to its constructor.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import android.view.View;

final class FilterNearbyClickListener implements View.OnClickListener {
    FilterNearbyClickListener(AppointDoctorFilterFragment$$Processor processor, AppointDoctorFilterFragment fragment) {
        this.processor = processor;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.onClickNearby(v);
    }

    final AppointDoctorFilterFragment fragment;
    final AppointDoctorFilterFragment$$Processor processor;
}
