/*
 * Click listener on the doctor detail screen that hands the activity and VipUpgradeActivity to
 * NV.o on every click.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.family_doctor.vip.VipUpgradeActivity;

final class DetailVipClickListener implements View.OnClickListener {
    DetailVipClickListener(AppointDoctorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NV.o(activity, VipUpgradeActivity.class);
    }

    final AppointDoctorDetailActivity activity;
}
