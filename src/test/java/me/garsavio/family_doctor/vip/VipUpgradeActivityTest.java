/*
 * Checks the upgrade screen for a user whose running plan is a paid monthly one of 30. Only the
 * yearly plan is listed, and it is preselected. The monthly plan's unused value is offered as a
 * deduction. The test seeds the backend's orders under the state's lock, refreshes
 * UserVipInfoManager, and then opens the screen. Paying starts VipPayActivity with the flag "c4",
 * the deduction "g9" and the chosen VipType. Running that pay screen makes the backend store order
 * 1001 at the reduced price. An OK result then finishes the upgrade screen and opens the privilege
 * page marked as paid.
 */
package me.garsavio.family_doctor.vip;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import me.garsavio.backend.BackendState;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.payment.VipPayActivity;
import me.garsavio.family_doctor.usercenter.UserVipInfoManager;
import me.garsavio.testing.BackendRule;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class VipUpgradeActivityTest {
    private static final String USER = "13800000033";

    @Rule
    public BackendRule backend = new BackendRule();

    private Application app;

    @Before
    public void logIn() {
        app = RuntimeEnvironment.getApplication();
        backend.logIn(USER);
    }

    /**
     * Reads one order under the state's lock; optJSONObject gives null until the order exists,
     * which lets waitUntil poll for it, while getJSONObject throws if "payment" or "orders" is
     * absent.
     */
    private JSONObject order(String id) throws Exception {
        BackendState state = backend.server().state();
        synchronized (state) {
            return state.data.getJSONObject("payment").getJSONObject("orders").optJSONObject(id);
        }
    }

    @Test
    public void theDearerPlansAreOfferedWithWhatIsLeftOfTheRunningOne() throws Exception {
        BackendState state = backend.server().state();
        synchronized (state) {
            // Replaces the orders map outright, so the user starts with exactly one paid monthly
            // order of 30.
            state.data.getJSONObject("payment").put("orders", new JSONObject().put("1000", new JSONObject()
                    .put("id", "1000").put("user", USER).put("type", "personal_doctor_vip").put("amount", 30)
                    .put("info", new JSONObject().put("service_type", "family_month")).put("paid", true)));
        }
        boolean[] loaded = new boolean[1];
        UserVipInfoManager.getInstance().getRemoteData(app, (data, e) -> loaded[0] = data != null);
        waitUntil(() -> loaded[0]);

        VipUpgradeActivity activity = Robolectric.buildActivity(VipUpgradeActivity.class).setup().get();
        LinearLayout list = activity.findViewById(R.id.vip_upgrade_layout_list);
        // The plan list fills after a network load, so the test waits for its first row.
        waitUntil(() -> list.getChildCount() > 0);
        assertEquals(1, list.getChildCount());
        assertEquals("年卡会员", ((TextView) list.getChildAt(0).findViewById(R.id.cell_vip_type_tv_title)).getText().toString());
        // The single dearer plan comes checked already, so pay works without clicking a row.
        assertTrue(((RadioButton) list.getChildAt(0).findViewById(R.id.cell_vip_type_rbtn_select)).isChecked());
        assertEquals("您的月卡会员还剩30天，升级可抵扣30元",
                ((TextView) activity.findViewById(R.id.vip_upgrade_tv_surplus_value)).getText().toString());

        activity.findViewById(R.id.vip_upgrade_tv_pay).performClick();
        ShadowActivity.IntentForResult payment = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(VipPayActivity.class.getName(), payment.intent.getComponent().getClassName());
        assertTrue(payment.intent.getBooleanExtra("c4", false));
        assertEquals(30.0, payment.intent.getDoubleExtra("g9", 0), 0);
        assertEquals("family_year", ((VipType) payment.intent.getSerializableExtra("z13")).type);
        // The pay screen is run for real so that its pay button sends the order the backend then
        // stores.
        Robolectric.buildActivity(VipPayActivity.class, payment.intent).setup().get().findViewById(R.id.vip_pay_tv_pay).performClick();
        // Order creation is asynchronous, so the test polls until the backend holds it.
        waitUntil(() -> order("1001") != null);
        // The new order is the yearly price less the deduction: 300 minus the 30 from "g9" gives
        // 270.
        assertEquals(270.0, order("1001").getDouble("amount"), 0.001);

        // The OK result is what finishes the upgrade screen and opens the privilege page.
        shadowOf(activity).receiveResult(payment.intent, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
        Intent paid = shadowOf(activity).getNextStartedActivity();
        assertEquals(VipPrivilegeActivity.class.getName(), paid.getComponent().getClassName());
        assertTrue(paid.getBooleanExtra("arg_vip_paid", false));
    }
}
