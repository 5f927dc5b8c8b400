/*
 * Checks the login screen end to end against the fake backend: local validation of phone and
 * password, a refused wrong password, and a successful login. A successful login must persist the
 * user, start the home action, and make the main screen's user center send its requests as that
 * user. Account data is seeded into the server state before the activity is built. The request log
 * that the state keeps is read back twice: to prove that validation stops requests, and to find
 * which user a later call was made for.
 */
package me.garsavio.family_doctor.login;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import me.garsavio.backend.BackendRequest;
import me.garsavio.family_doctor.MainTabActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.model.account.UserAccount;
import me.garsavio.testing.BackendRule;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aRegisteredPhoneLogsInAndIsSavedAfterAWrongPasswordIsRefused() throws Exception {
        backend.server().state().data.getJSONObject("accounts").put("13800000000", new JSONObject()
                .put("password", "secret1").put("user_id", 7).put("personal_service_status", "vip"));
        // Logging out first makes the login-state assertions depend only on this test's clicks,
        // not on a user saved earlier.
        UserAccount.getUser(app).logout();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        activity.mLoginButton.performClick();
        assertEquals("请输入11位手机号", ShadowToast.getTextOfLatestToast());
        activity.mUsernameEdit.setText("13800000000");
        activity.mLoginButton.performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // Both validation failures are handled on the device, so the server must have seen no
        // request yet.
        assertTrue(backend.server().state().requests().isEmpty());

        activity.mPasswordEdit.setText("wrong12");
        activity.mLoginButton.performClick();
        waitUntil(() -> "密码错误，请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // A refused password must neither close the screen nor mark the user as logged in.
        assertFalse(UserAccount.getUser(app).isLoggedIn());

        activity.mPasswordEdit.setText("secret1");
        activity.mLoginButton.performClick();
        waitUntil(activity::isFinishing);
        UserAccount user = UserAccount.getUser(app);
        assertTrue(user.isLoggedIn());
        assertEquals("13800000000", user.getUsername());
        // The home screen is started through an intent action, so the check is on the action
        // string rather than on a component.
        assertEquals("me.garsavio.GarsavioIntent.ACTION_HOME", shadowOf(activity).getNextStartedActivity().getAction());

        // the user center asks the server for this user's account
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        main.findViewById(R.id.tabbar_layout_user_center).performClick();
        // The user-center request is sent after the tab click returns, so the test waits until the
        // helper finds it and resolves a user.
        waitUntil(() -> vipInfoUser() != null);
        assertEquals("13800000000", vipInfoUser());
    }

    /**
     * Scans the server's recorded requests in order and returns the user that the state resolves
     * for the first vip_info call, or null when no such call has been made yet.
     */
    private String vipInfoUser() {
        for (BackendRequest request : backend.server().state().requests()) {
            if (request.path.equals("/personal_doctor/vip_info/")) {
                return backend.server().state().user(request);
            }
        }
        return null;
    }
}
