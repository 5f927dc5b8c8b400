/*
 * Click listener in the doctor list that hands the fragment's activity and VipUpgradeActivity to
 * NV.o on every click.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.family_doctor.vip.VipUpgradeActivity;

final class VipUpgradeClickListener implements View.OnClickListener {
    VipUpgradeClickListener(AppointDoctorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        NV.o(fragment.getActivity(), VipUpgradeActivity.class);
    }

    final AppointDoctorListFragment fragment;
}
