/*
 * Keeps a time string given at construction. On click it passes the fragment's activity,
 * OnlineDocServiceTimeActivity, that string under "f5" and the shared DoctorInfo's timeIdList
 * under "h12" to NV.o.
 */
package me.garsavio.family_doctor.familydoctor;

import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.family_doctor.selectdoctor.DoctorInfo;
import me.garsavio.family_doctor.selectdoctor.OnlineDocServiceTimeActivity;

final class OnlineDocTimeClickListener implements View.OnClickListener {
    final FamilyDoctorFragment fragment;
    final String timeValue;

    OnlineDocTimeClickListener(FamilyDoctorFragment fragment, String s) {
        this.fragment = fragment;
        this.timeValue = s;
    }

    @Override
    public final void onClick(View paramView) {
        // DoctorInfo.getInstance() is read at click time rather than when the listener is built,
        // so it picks up the instance stored most recently, for example by DoctorInfoCallback.
        NV.o(fragment.getActivity(), OnlineDocServiceTimeActivity.class,
                "f5", this.timeValue,
                "h12", DoctorInfo.getInstance().timeIdList);
    }

}
