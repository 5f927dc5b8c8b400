/*
 * Handles the buttons of the doctor list's record dialog. The left button only closes the dialog,
 * while the right one first hands HealthProfileActivity to NV.o and then closes it. Both check the
 * dialog field for null before dismissing.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.dialog.DialogClickListener;
import me.garsavio.family_doctor.healtharchive.HealthProfileActivity;

final class RecordDialogClickListener implements DialogClickListener {
    RecordDialogClickListener(AppointDoctorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLeftClick(View v) {
        if (fragment.mRecordDialog != null) {
            fragment.mRecordDialog.dismiss();
        }
    }

    @Override
    public final void onRightClick(View v) {
        NV.o(fragment.getActivity(), HealthProfileActivity.class);
        if (fragment.mRecordDialog != null) {
            fragment.mRecordDialog.dismiss();
        }
    }

    final AppointDoctorListFragment fragment;
}
