/*
 * Opens the main screen, switches to its service-history tab and clicks each of its four entries,
 * checking which activity each one starts. The problem list and the appointment list are started
 * for a result with request code 880. The referral list and the phone history are started without
 * one.
 */
package me.garsavio.family_doctor.servicehistory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import me.garsavio.family_doctor.MainTabActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.servicehistory.appointment.AppointmentListActivity;
import me.garsavio.family_doctor.servicehistory.phonehistory.PhoneHistoryActivity;
import me.garsavio.family_doctor.servicehistory.problem.ProblemListActivity;
import me.garsavio.family_doctor.servicehistory.problem.ReferralProblemListActivity;
import me.garsavio.testing.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ServiceHistoryFragmentTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theMainScreensThirdTabOpensEachHistory() {
        MainTabActivity activity = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        // Idling lets the first tab's fragment attach before the tab bar is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tabbar_layout_service_history).performClick();
        // Idling again lets the service-history fragment attach, so its entry views can be found
        // on the activity.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(activity);

        activity.findViewById(R.id.service_history_tv_problem).performClick();
        ShadowActivity.IntentForResult problems = shadow.getNextStartedActivityForResult();
        assertEquals(ProblemListActivity.class.getName(), problems.intent.getComponent().getClassName());
        // The same request code, 880, is expected for the problem list and, below, the appointment
        // list.
        assertEquals(880, problems.requestCode);

        activity.findViewById(R.id.service_history_tv_referral).performClick();
        Intent referrals = shadow.getNextStartedActivity();
        assertEquals(ReferralProblemListActivity.class.getName(), referrals.getComponent().getClassName());

        activity.findViewById(R.id.service_history_tv_appointment).performClick();
        ShadowActivity.IntentForResult appointments = shadow.getNextStartedActivityForResult();
        assertEquals(AppointmentListActivity.class.getName(), appointments.intent.getComponent().getClassName());
        assertEquals(880, appointments.requestCode);

        activity.findViewById(R.id.service_history_tv_phone).performClick();
        assertEquals(PhoneHistoryActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
