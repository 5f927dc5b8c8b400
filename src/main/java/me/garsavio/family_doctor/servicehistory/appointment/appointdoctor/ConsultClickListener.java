/*
 * Click listener for the consult entry in the doctor list. When the fragment reports that its
 * record is prepared, it passes ChatActivity to NV.o; otherwise it asks the fragment to fetch the
 * personal detail.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.family_doctor.unlimit.ChatActivity;

final class ConsultClickListener implements View.OnClickListener {
    ConsultClickListener(AppointDoctorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (fragment.isRecordPrepared()) {
            NV.o(fragment.getActivity(), ChatActivity.class);
        } else {
            fragment.fetchPersonalDetail();
        }
    }

    final AppointDoctorListFragment fragment;
}
