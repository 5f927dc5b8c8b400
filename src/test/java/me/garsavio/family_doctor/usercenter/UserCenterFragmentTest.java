/*
 * Opens MainTabActivity on its personal tab and checks what the user center shows from the
 * backend. Setup logs in and runs LaunchRequestManager's remote load to its callback before each
 * test. One test seeds a paid year-card VIP order and checks the level, the phone, the balance,
 * and the balance and privilege taps. It then moves the expiry into the past and expects the
 * expired label and VipExpiredActivity. The other test checks the dial confirmation and the update
 * dialog, for the current server version and then a newer one.
 */
package me.garsavio.family_doctor.usercenter;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.TextView;

import me.garsavio.backend.BackendState;
import me.garsavio.base.IdResources;
import me.garsavio.family_doctor.MainTabActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.common.LaunchRequestManager;
import me.garsavio.family_doctor.vip.VipExpiredActivity;
import me.garsavio.family_doctor.vip.VipPrivilegeActivity;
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
 * The main screen's fourth tab: the user's VIP, balance and service phone, the privilege entry by
 * VIP state, and the update check with its badge.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCenterFragmentTest {
    private static final String USER = "13800000031";

    @Rule
    public BackendRule backend = new BackendRule();

    private Application app;

    @Before
    public void logIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        backend.logIn(USER);
        boolean[] loaded = new boolean[1];
        // The callback's error is ignored, so loaded shows only that the load returned.
        new LaunchRequestManager().getRemoteData(app, (data, e) -> loaded[0] = true, 0, false);
        waitUntil(() -> loaded[0]);
    }

    /**
     * Each call builds a fresh activity, so a second call loads whatever state was changed after
     * the first.
     */
    private MainTabActivity openTab() {
        return Robolectric.buildActivity(MainTabActivity.class,
                new Intent(app, MainTabActivity.class).putExtra("f0", MainTabActivity.TAB_INDEX_PERSIONAL)).setup().get();
    }

    @Test
    public void theTabShowsTheVipAndAnExpiredOneLeadsToRenewal() throws Exception {
        BackendState state = backend.server().state();
        synchronized (state) {
            // put replaces "orders" with a map holding one paid personal_doctor_vip order of type
            // family_year for this user.
            state.data.getJSONObject("payment").put("orders", new JSONObject().put("1000", new JSONObject()
                    .put("id", "1000").put("user", USER).put("type", "personal_doctor_vip").put("amount", 300)
                    .put("info", new JSONObject().put("service_type", "family_year")).put("paid", true)));
        }
        MainTabActivity main = openTab();
        TextView level = main.findViewById(R.id.user_center_tv_vip_level);
        // The level text "年卡会员" matches the family_year service type of the seeded order.
        waitUntil(() -> "年卡会员".equals(level.getText().toString()));
        assertEquals("400-000-0000", ((TextView) main.findViewById(R.id.user_center_tv_service_tel)).getText().toString());
        // The VIP order leaves the balance at 0.00, shown with "元" appended.
        assertEquals("0.00元", ((TextView) main.findViewById(R.id.user_center_tv_account_banlance)).getText().toString());
        main.findViewById(R.id.user_center_ll_service_banlance).performClick();
        Intent balance = shadowOf(main).getNextStartedActivity();
        assertEquals(AccountBalanceActivity.class.getName(), balance.getComponent().getClassName());
        // The balance screen receives the shown balance as a double in "g13". The default of -1
        // makes a missing extra fail the assertion.
        assertEquals(0.0, balance.getDoubleExtra("g13", -1), 0);
        main.findViewById(R.id.user_center_tv_vip_privilege).performClick();
        Intent privilege = shadowOf(main).getNextStartedActivity();
        assertEquals(VipPrivilegeActivity.class.getName(), privilege.getComponent().getClassName());
        // Only the path suffix of the "z5" extra is fixed, so the host part can vary.
        assertTrue(privilege.getStringExtra("z5").endsWith("/personal_doctor/vip/center/"));

        synchronized (state) {
            // Setting vip_expired_time one second in the past turns the account from running to
            // expired without touching the order.
            state.data.getJSONObject("payment").getJSONObject("accounts").getJSONObject(USER)
                    .put("vip_expired_time", System.currentTimeMillis() - 1000);
        }
        // A second activity is opened so that the changed expiry is loaded.
        MainTabActivity again = openTab();
        TextView expired = again.findViewById(R.id.user_center_tv_vip_level);
        waitUntil(() -> "会员已过期".equals(expired.getText().toString()));
        again.findViewById(R.id.user_center_tv_vip_privilege).performClick();
        assertEquals(VipExpiredActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theServicePhoneIsDialledAndTheUpdateCheckTellsANewVersionAndMarksIt() throws Exception {
        MainTabActivity main = openTab();
        main.findViewById(R.id.user_center_ll_service_tel).performClick();
        // Idling the main looper runs the posted work, so the "tel" dialog fragment is attached
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment tel = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("tel");
        assertEquals("确定拨打客服电话400-000-0000吗？",
                ((TextView) tel.getView().findViewById(IdResources.dialog_common_tv_content)).getText().toString());
        tel.getView().findViewById(IdResources.dialog_button_tv_right).performClick();
        // The dial intent is looked for on the application's shadow, not on the activity's.
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());

        View badge = main.findViewById(R.id.user_center_iv_new_version);
        // Before any check, the badge is hidden and the shown version is 2.0.0.
        assertEquals(View.GONE, badge.getVisibility());
        assertEquals("2.0.0", ((TextView) main.findViewById(R.id.user_center_tv_version)).getText().toString());
        main.findViewById(R.id.user_center_fl_version).performClick();
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("update") != null);
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("update");
        // The first check reports that the app is already up to date.
        assertEquals("当前已是最新版本", ((TextView) dialog.getView().findViewById(IdResources.dialog_common_tv_content)).getText().toString());
        dialog.dismiss();
        // Idling after dismiss completes the removal, so the next wait cannot be satisfied by the
        // old "update" fragment.
        shadowOf(Looper.getMainLooper()).idle();

        // Setting the server's version to 9.9.9, above the shown 2.0.0, makes the next check offer
        // an update.
        backend.server().state().data.getJSONObject("launch_request").put("version", "9.9.9");
        main.findViewById(R.id.user_center_fl_version).performClick();
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("update") != null);
        dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("update");
        assertEquals("新版本9.9.9已发布，是否立即更新？",
                ((TextView) dialog.getView().findViewById(IdResources.dialog_common_tv_content)).getText().toString());
        // The badge becomes visible on the same activity after a check finds a newer version,
        // without reopening the tab.
        assertEquals(View.VISIBLE, badge.getVisibility());
    }
}
