/*
 * Checks that the privilege page's right action-bar button offers an upgrade only while a dearer
 * plan remains. buyPlan writes a paid order straight into the fake backend's shared JSON state. It
 * then refreshes UserVipInfoManager, so the app knows the new plan before a screen opens.
 * openFromMainScreen reaches the page through the main screen's right button and rebuilds it from
 * the recorded intent. After a monthly plan the upgrade button appears and leads to
 * VipUpgradeActivity. After a yearly plan it is hidden.
 */
package me.garsavio.family_doctor.vip;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import me.garsavio.backend.BackendState;
import me.garsavio.family_doctor.MainTabActivity;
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

/**
 * The privilege page from the main screen's right button: its upgrade entry shows while a dearer
 * plan can be bought.
 */
@RunWith(RobolectricTestRunner.class)
public class VipPrivilegeActivityTest {
    /**
     * Shared by logIn and buyPlan, so every order written belongs to the logged-in user.
     */
    private static final String USER = "13800000032";

    @Rule
    public BackendRule backend = new BackendRule();

    private Application app;

    @Before
    public void logIn() {
        app = RuntimeEnvironment.getApplication();
        backend.logIn(USER);
    }

    private void buyPlan(String id, String type) throws Exception {
        BackendState state = backend.server().state();
        // Edits hold the state's monitor so they do not interleave with other code locking the
        // same state.
        synchronized (state) {
            JSONObject payment = state.data.getJSONObject("payment");
            // The orders map is created on first use; later calls add to it, so orders 1000 and
            // 1001 both remain.
            if (!payment.has("orders")) {
                payment.put("orders", new JSONObject());
            }
            payment.getJSONObject("orders").put(id, new JSONObject().put("id", id).put("user", USER)
                    .put("type", "personal_doctor_vip").put("amount", 1).put("paid", true)
                    .put("info", new JSONObject().put("service_type", type)));
        }
        boolean[] loaded = new boolean[1];
        // The flag is set only when data came back; a failed load leaves it false and waitUntil
        // keeps polling.
        UserVipInfoManager.getInstance().getRemoteData(app, (data, e) -> loaded[0] = data != null);
        waitUntil(() -> loaded[0]);
    }

    private VipPrivilegeActivity openFromMainScreen() throws Exception {
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        TextView right = main.getCYSupportActionBar().getRightNavi();
        assertEquals("查看特权", right.getText().toString());
        right.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(VipPrivilegeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("VIP特权", intent.getStringExtra("z6"));
        // The page is built from the recorded intent, so it carries the "z6" title extra checked
        // above.
        return Robolectric.buildActivity(VipPrivilegeActivity.class, intent).setup().get();
    }

    @Test
    public void theUpgradeEntryShowsWhileADearerPlanIsLeft() throws Exception {
        buyPlan("1000", "family_month");
        VipPrivilegeActivity page = openFromMainScreen();
        TextView upgrade = page.getCYSupportActionBar().getRightNavi();
        // Visibility depends on VIP data loaded after setup, so the test waits for it instead of
        // checking at once.
        waitUntil(() -> upgrade.getVisibility() == View.VISIBLE);
        assertEquals("会员升级", upgrade.getText().toString());
        upgrade.performClick();
        assertEquals(VipUpgradeActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // After a yearly plan no dearer plan is left, so a newly opened page must end with the
        // button gone.
        buyPlan("1001", "family_year");
        VipPrivilegeActivity yearPage = openFromMainScreen();
        waitUntil(() -> yearPage.getCYSupportActionBar().getRightNavi().getVisibility() == View.GONE);
    }
}
