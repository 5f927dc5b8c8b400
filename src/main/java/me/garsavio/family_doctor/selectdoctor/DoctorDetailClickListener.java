/*
 * Click handler for a doctor row that passes the activity, the number 1024, the detail activity
 * class, the key clinic_doc_detail and the row's doctor to NV.or.
 */
package me.garsavio.family_doctor.selectdoctor;

import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;

final class DoctorDetailClickListener implements View.OnClickListener {
    final OnlineDoctorItemHolder holder;
    final OnlineDoctorListActivity activity;
    final DoctorInfo doctor;

    DoctorDetailClickListener(OnlineDoctorItemHolder holder, OnlineDoctorListActivity activity, DoctorInfo doctor) {
        this.holder = holder;
        this.activity = activity;
        this.doctor = doctor;
    }

    @Override
    public final void onClick(View v) {
        NV.or(activity, 1024, OnlineDoctorDetailActivity.class, "clinic_doc_detail", doctor);
    }
}
