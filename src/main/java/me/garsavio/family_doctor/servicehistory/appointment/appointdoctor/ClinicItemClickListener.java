/*
 * Handles a tap on one clinic row: it puts that clinic's name on the clinic label, closes the
 * popup and reports the choice to the fragment's filter listener.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import android.view.View;

import java.util.ArrayList;

import me.garsavio.family_doctor.common.ClinicInfo;

final class ClinicItemClickListener implements View.OnClickListener {
    /**
     * Raw list whose elements are cast to ClinicInfo on each click, so an element of any other
     * type throws ClassCastException only when its row is tapped.
     */
    final ArrayList clinicIdListData;
    final int position;
    final AppointDoctorFilterFragment fragment;

    ClinicItemClickListener(AppointDoctorFilterFragment fragment, ArrayList arrayList, int i) {
        this.fragment = fragment;
        this.clinicIdListData = arrayList;
        this.position = i;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.mClinicView.setText(((ClinicInfo) this.clinicIdListData.get(this.position)).name);
        if (this.fragment.mClinicWindow != null) {
            this.fragment.mClinicWindow.dismiss();
        }
        // With no listener set, the label and popup still update but no filter value is reported.
        if (this.fragment.mOnFilterListener != null) {
            // the first entry is passed by name, the others by clinic id
            if (this.position == 0) {
                this.fragment.mOnFilterListener.onSelectDepartment(((ClinicInfo) this.clinicIdListData.get(this.position)).name);
            } else {
                this.fragment.mOnFilterListener.onSelectDepartment(((ClinicInfo) this.clinicIdListData.get(this.position)).clinicId);
            }
        }
    }
}
