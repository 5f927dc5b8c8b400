/*
 * Checks the fragment's network state before leaving for the health profile. Without a connection
 * it shows a short net_unconnect toast built on the application context. Otherwise it passes the
 * fragment's activity and HealthProfileActivity to NV.o.
 */
package me.garsavio.family_doctor.familydoctor;

import android.view.View;
import android.widget.Toast;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.healtharchive.HealthProfileActivity;

final class HealthProfileClickListener implements View.OnClickListener {
    final FamilyDoctorFragment fragment;

    HealthProfileClickListener(FamilyDoctorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (!fragment.networkAvailable()) {
            Toast.makeText(fragment.getActivity().getApplicationContext(), R.string.net_unconnect, Toast.LENGTH_SHORT).show();
        } else {
            NV.o(fragment.getActivity(), HealthProfileActivity.class);
        }
    }
}
