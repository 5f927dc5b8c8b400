/*
 * Exercises the developer settings screen, which lists one radio button per entry of the servers
 * array and can toast the logged-in user's name. The test logs in through the app first, so the
 * show-username request runs with a real session. It then checks that choosing the second button
 * stores its index under test_server and points both AppConfig and AuthManager at that server. The
 * choice lives in preferences and static host settings that outlive a single test, so tearDown
 * resets the index and the hosts to the online defaults after every test.
 */
package me.garsavio.family_doctor.login;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.RadioButton;

import me.garsavio.G7Annotation.Utils.PreferenceUtils;
import me.garsavio.auth.AuthManager;
import me.garsavio.chat.AppConfig;
import me.garsavio.family_doctor.R;
import me.garsavio.model.app.AppServerConfig;
import me.garsavio.testing.BackendRule;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TestSettingActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Runs after each test, even one that fails, so a switched server cannot leak into later
        // tests through the preference or the static host.
        PreferenceUtils.set(app, "test_server", 0);
        AppServerConfig.getInstance(app).switchHost(app, false);
        AppConfig.setAppHost(AppServerConfig.getInstance(app).onlineHost());
    }

    @Test
    public void oneButtonPerServerSwitchesTheHostAndShowUsernameShowsTheSessionsUser() throws Exception {
        backend.server().state().data.getJSONObject("accounts").put("13800000000", new JSONObject()
                .put("password", "secret1").put("user_id", 7).put("personal_service_status", "to_select_doctor"));
        BackendRule.logInThroughApp("13800000000", "secret1");
        String[] servers = app.getResources().getStringArray(R.array.servers);

        TestSettingActivity activity = Robolectric.buildActivity(TestSettingActivity.class).setup().get();
        // The button count must equal the servers array length, one button per entry.
        assertEquals(servers.length, activity.mRgServers.getChildCount());
        // With test_server unset, its default of 0 leaves the first entry checked.
        assertTrue(((RadioButton) activity.mRgServers.getChildAt(0)).isChecked());

        activity.findViewById(R.id.show_username).performClick();
        // The username arrives asynchronously, so the test waits for any toast before checking its
        // text.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("13800000000", ShadowToast.getTextOfLatestToast());

        ((RadioButton) activity.mRgServers.getChildAt(1)).setChecked(true);
        // Checking a button alone triggers the switch with no confirm click. The stored index, the
        // AppConfig host and the AuthManager host must all change together.
        assertEquals(1, PreferenceUtils.get(app, "test_server", 0).intValue());
        assertEquals(servers[1], AppConfig.getAppHost());
        assertEquals(servers[1], AuthManager.getHost());
    }
}
