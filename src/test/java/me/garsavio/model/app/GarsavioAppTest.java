/*
 * Checks, under Robolectric with the fake backend from BackendRule, that a local broadcast of the
 * app-init action makes the application start the usage upload service and log the stored user in
 * again. The test seeds an account on the fake server, stores matching credentials in UserAccount,
 * sends the broadcast, runs the main looper, and then polls the server's recorded requests for the
 * login call.
 */
package me.garsavio.model.app;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import me.garsavio.backend.BackendRequest;
import me.garsavio.base.statistics.UsageInfoUploadService;
import me.garsavio.family_doctor.FamilyDoctorApp;
import me.garsavio.model.account.UserAccount;
import me.garsavio.testing.BackendRule;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GarsavioAppTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Scans every request the fake server has recorded and returns the first one on the login
     * path, or null if none has arrived yet, so it can serve as the polling condition below.
     */
    private BackendRequest loginRequest() {
        for (BackendRequest request : backend.server().state().requests()) {
            if (request.path.equals("/api/accounts/login/")) {
                return request;
            }
        }
        return null;
    }

    @Test
    public void appInitStartsTheServicesAndLogsTheStoredUserInAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof FamilyDoctorApp);
        // The server account is keyed by the same phone number and password stored in UserAccount
        // below, so a re-login with the stored user can match it.
        backend.server().state().data.getJSONObject("accounts").put("13800000001",
                new JSONObject().put("password", "secret").put("user_id", 7).put("personal_service_status", "vip"));
        UserAccount user = UserAccount.getUser(app);
        user.setUsername("13800000001");
        user.setPassword("secret");
        user.setIsLoggedIn(true);

        // what the welcome screen sends
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent(GarsavioApp.ACTION_APP_INIT));
        // sendBroadcast only queues delivery on the main looper, so idling it is what runs the
        // receiver before the started service is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(UsageInfoUploadService.class.getName(), service.getComponent().getClassName());
        // The login request leaves asynchronously, so the test polls for it instead of checking at
        // once.
        waitUntil(() -> loginRequest() != null);
        assertEquals("13800000001", loginRequest().param("username"));
    }
}
