/*
 * Handles taps on doctor rows by handing AppointDoctorDetailActivity, the tapped doctor and two
 * flags to NV.o.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import android.view.View;
import android.widget.AdapterView;

import java.util.Iterator;

import me.garsavio.G7Annotation.Navigator.NV;

final class DoctorItemClickListener implements AdapterView.OnItemClickListener {
    DoctorItemClickListener(AppointDoctorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // the list has a header row, so adapter positions are shifted by one
        Object item = parent.getAdapter().getItem(position - 1);
        // Any item that is not a DoctorInfo is ignored.
        if ((item instanceof DoctorInfo)) {
            DoctorInfo info = (DoctorInfo) item;
            boolean insured = false;
            // Scans the clinic names in order, and the first exact match with the doctor's
            // department sets insured and stops the scan. For example, clinics [A, B] with
            // department B give true.
            Iterator iterator = fragment.mAppointClinics.iterator();
            while (iterator.hasNext()) {
                if (((String) iterator.next()).equals(info.department)) {
                    insured = true;
                    break;
                }
            }
            // The keys are passed exactly as written, each followed by its value: the registration
            // flag, the doctor and the match result.
            NV.o(fragment.getActivity(), AppointDoctorDetailActivity.class, "z4", fragment.mCanRegister, "clinic_doc_detail", info, "c4", insured);
        }
    }

    final AppointDoctorListFragment fragment;
}
