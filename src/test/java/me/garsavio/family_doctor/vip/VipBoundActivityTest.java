/*
 * Drives VipBoundActivity's next button through the setup steps using only the local UserAccount
 * status, with no backend rule. With to_select_doctor it starts OnlineDoctorListActivity for a
 * result. When that returns OK with the status changed to to_create_record, it starts
 * HealthProfileActivity with "WelcomeActivity" as activity_from. Cancelling that step keeps the
 * screen open, and OK finishes it. With status vip, a fresh screen goes straight to
 * MainTabActivity and finishes.
 */
package me.garsavio.family_doctor.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import me.garsavio.family_doctor.MainTabActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.healtharchive.HealthProfileActivity;
import me.garsavio.family_doctor.selectdoctor.OnlineDoctorListActivity;
import me.garsavio.model.account.UserAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * After a card is bound, the next button leads through the setup steps still open: a doctor, then
 * the personal record; with none left it goes to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class VipBoundActivityTest {

    @Test
    public void nextLeadsToTheFirstOpenSetupStep() {
        Application app = RuntimeEnvironment.getApplication();
        UserAccount user = UserAccount.getUser(app);
        // The status is set before the screen is built and clicked, and the click chooses the
        // doctor step from it.
        user.setServiceStatus("to_select_doctor");
        VipBoundActivity bound = Robolectric.buildActivity(VipBoundActivity.class,
                new Intent("me.garsavio.GarsavioIntent.ACTION_FAMILY_DOCTOR_VIP_BOUND")).setup().get();
        assertEquals("会员卡绑定成功", bound.getTitle().toString());
        bound.findViewById(R.id.vip_bound_tv_bind).performClick();
        ShadowActivity.IntentForResult doctor = shadowOf(bound).getNextStartedActivityForResult();
        assertEquals(OnlineDoctorListActivity.class.getName(), doctor.intent.getComponent().getClassName());

        // The status is changed before the result is delivered, so the step taken on return
        // follows the status at that moment.
        user.setServiceStatus("to_create_record");
        shadowOf(bound).receiveResult(doctor.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult record = shadowOf(bound).getNextStartedActivityForResult();
        assertEquals(HealthProfileActivity.class.getName(), record.intent.getComponent().getClassName());
        assertEquals("WelcomeActivity", record.intent.getStringExtra("activity_from"));
        // A cancelled record step leaves the screen open. Only RESULT_OK from the record step
        // finishes it.
        shadowOf(bound).receiveResult(record.intent, Activity.RESULT_CANCELED, null);
        assertFalse(bound.isFinishing());
        shadowOf(bound).receiveResult(record.intent, Activity.RESULT_OK, null);
        assertTrue(bound.isFinishing());

        user.setServiceStatus("vip");
        // Built with no action intent, the screen still routes by status alone.
        VipBoundActivity done = Robolectric.buildActivity(VipBoundActivity.class).setup().get();
        done.findViewById(R.id.vip_bound_tv_bind).performClick();
        assertEquals(MainTabActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
        // With no steps left, the screen starts the main screen and also finishes itself.
        assertTrue(done.isFinishing());
    }
}
