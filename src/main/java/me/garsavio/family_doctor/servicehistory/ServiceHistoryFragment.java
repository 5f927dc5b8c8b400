/*
 * Shows the service history menu, whose four entries open the appointment list, referral list,
 * problem list and phone history screens. The @ClickResponder ids match the views the processor
 * binds, and each handler is reached through its own listener. Appointment and problem lists go
 * through NV.or with the activity and 880, the referral list through NV.o with the fragment
 * itself, and phone history through NV.o with the activity.
 */
package me.garsavio.family_doctor.servicehistory;

import android.os.Bundle;
import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.fragment.CYDoctorNetworkFragment;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.servicehistory.appointment.AppointmentListActivity;
import me.garsavio.family_doctor.servicehistory.phonehistory.PhoneHistoryActivity;
import me.garsavio.family_doctor.servicehistory.problem.ProblemListActivity;
import me.garsavio.family_doctor.servicehistory.problem.ReferralProblemListActivity;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;

@ContentView(id = R.layout.fragment_service_history)
public class ServiceHistoryFragment extends CYDoctorNetworkFragment {

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @ClickResponder(id = R.id.service_history_tv_appointment)
    protected void onAppointmentClick(View view) {
        NV.or(getActivity(), 880, AppointmentListActivity.class);
    }

    @ClickResponder(id = R.id.service_history_tv_referral)
    protected void onReferralClick(View view) {
        NV.o(this, ReferralProblemListActivity.class);
    }

    @ClickResponder(id = R.id.service_history_tv_problem)
    protected void onProblemClick(View view) {
        NV.or(getActivity(), 880, ProblemListActivity.class);
    }

    @ClickResponder(id = R.id.service_history_tv_phone)
    protected void onPhoneClick(View view) {
        NV.o(getActivity(), PhoneHistoryActivity.class);
    }
}
