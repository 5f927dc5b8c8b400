/*
 * Walks the expired-membership screen through a chain of activities started for a result.
 * Robolectric records started intents instead of running them, so each result is handed back by
 * hand with receiveResult. The card route is cancelled, and OpenVipActivity stays open. The online
 * route through VipChooseActivity returns OK. After that the stored user counts as a family-doctor
 * VIP, and VipPrivilegeActivity opens with "arg_vip_paid" set. An OK passed back to the expired
 * screen finishes it. A fresh expired screen's back press goes to MainTabActivity with
 * FLAG_ACTIVITY_CLEAR_TOP and RESULT_OK.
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
import me.garsavio.family_doctor.usercenter.OpenVipActivity;
import me.garsavio.model.account.UserAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * An expired VIP renews through the open-VIP screen: online or by card, each paid step ends on
 * the privilege page.
 */
@RunWith(RobolectricTestRunner.class)
public class VipExpiredActivityTest {

    @Test
    public void renewingGoesThroughOpenVipAndBackLeadsHome() {
        Application app = RuntimeEnvironment.getApplication();
        VipExpiredActivity expired = Robolectric.buildActivity(VipExpiredActivity.class).setup().get();
        assertEquals("会员已过期", expired.getTitle().toString());
        expired.findViewById(R.id.user_center_tv_open_vip).performClick();
        ShadowActivity.IntentForResult open = shadowOf(expired).getNextStartedActivityForResult();
        assertEquals(OpenVipActivity.class.getName(), open.intent.getComponent().getClassName());

        // Built from the recorded intent, so the open-VIP screen gets the same extras the expired
        // screen sent.
        OpenVipActivity openVip = Robolectric.buildActivity(OpenVipActivity.class, open.intent).setup().get();
        openVip.findViewById(R.id.open_vip_tv_vip_card).performClick();
        ShadowActivity.IntentForResult card = shadowOf(openVip).getNextStartedActivityForResult();
        assertEquals(OpenVipBayCardActivity.class.getName(), card.intent.getComponent().getClassName());
        // A cancelled card purchase must leave the open-VIP screen running, so the online route
        // can still be taken.
        shadowOf(openVip).receiveResult(card.intent, Activity.RESULT_CANCELED, null);
        assertFalse(openVip.isFinishing());
        openVip.findViewById(R.id.open_vip_tv_pay).performClick();
        ShadowActivity.IntentForResult online = shadowOf(openVip).getNextStartedActivityForResult();
        assertEquals(VipChooseActivity.class.getName(), online.intent.getComponent().getClassName());
        // Only an OK from the plan chooser finishes the open-VIP screen and moves on to the
        // privilege page.
        shadowOf(openVip).receiveResult(online.intent, Activity.RESULT_OK, null);
        assertTrue(openVip.isFinishing());
        assertTrue(UserAccount.getUser(app).isFamilyDocVip());
        Intent privilege = shadowOf(openVip).getNextStartedActivity();
        assertEquals(VipPrivilegeActivity.class.getName(), privilege.getComponent().getClassName());
        assertTrue(privilege.getBooleanExtra("arg_vip_paid", false));

        // The same OK handed back to the expired screen ends it, since renewal is done.
        shadowOf(expired).receiveResult(open.intent, Activity.RESULT_OK, null);
        assertTrue(expired.isFinishing());

        // A separate, unfinished expired screen is needed to check back navigation on its own.
        VipExpiredActivity again = Robolectric.buildActivity(VipExpiredActivity.class).setup().get();
        again.onBackPressed();
        Intent home = shadowOf(again).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), home.getComponent().getClassName());
        // With clear-top, a home screen already on the stack is reused and the screens above it
        // are removed.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
    }
}
